/*
 * Shows the member's referral code and lets the user copy or share it. On create, the view model's
 * loading state is observed and the code is fetched. The callback writes the code into the text
 * view and enables that view and the share button. Tapping the code copies it to the clipboard.
 * Share is handed to ShareCodeClickListener, which reads the code back from that same view.
 */
package com.zenverex.hklungfung.ui.member_referral

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityMemberReferralBinding
import hk.lungfung.crm.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util2.setSafeClickListener

class MemberReferralActivity : BaseActivity(R.layout.activity_member_referral) {
    companion object

    /**
     * Public and lazily created so that ShareCodeClickListener can reach it; Koin supplies the
     * instance.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<MemberReferralViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(viewModel.loading)
        // Both views are set disabled below, so copy and share do nothing with an empty code until
        // this callback enables them.
        viewModel.fetchReferralCode { code ->
            mRootView.tvReferralCode.text = code
            mRootView.tvReferralCode.isEnabled = true
            mRootView.btnShare.isEnabled = true
        }

        mRootView.also { binding ->
            binding.toolbar.onBackPressed = { finish() }

            binding.tvReferralCode.apply {
                isEnabled = false
            }.setSafeClickListener(onSafeClick = {
                // Copies the referral code to the clipboard
                val clipboard = getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText(null, binding.tvReferralCode.text))
            })

            binding.btnShare.apply {
                isEnabled = false
            }.setSafeClickListener(
                onSafeClick = ShareCodeClickListener(this@MemberReferralActivity)
            )
        }
    }

    val mRootView: ActivityMemberReferralBinding by viewBinding(ActivityMemberReferralBinding::bind)
}
