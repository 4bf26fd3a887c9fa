package com.zenverex.hklungfung.ui.member_referral

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityMemberReferralBinding
import hk.lungfung.crm.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.setSafeClickListener

class MemberReferralActivity : BaseActivity(R.layout.activity_member_referral) {
    companion object

    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<MemberReferralViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeCommonEvent(viewModel.commonEvent)
        viewModel.fetchReferralCode { code ->
            mRootView.d.text = code
            mRootView.d.isEnabled = true
            mRootView.b.isEnabled = true
        }

        mRootView.also { binding ->
            binding.c.onBackPressed = { finish() }

            binding.d.apply {
                isEnabled = false
            }.setSafeClickListener(block = {
                // Copies the referral code to the clipboard
                val clipboard = getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText(null, binding.d.text))
            })

            binding.b.apply {
                isEnabled = false
            }.setSafeClickListener(
                block = ShareCodeClickListener(this)
            )
        }
    }

    val mRootView: ActivityMemberReferralBinding by viewBinding(ActivityMemberReferralBinding::class.java)
}
