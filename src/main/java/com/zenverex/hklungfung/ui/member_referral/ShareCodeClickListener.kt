package com.zenverex.hklungfung.ui.member_referral

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenverex.hklungfung.helper.FirebaseHelper
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import share.ShareHelper

internal class ShareCodeClickListener(private val activity: MemberReferralActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val code = activity.mRootView.d.text.toString()
        val description = activity.getString(R.string.member_referral_share_code_desc).format(code, "")
        activity.lifecycleScope.launch {
            activity.viewModel.handleError(
                FirebaseHelper.generateLink(
                    route = "register",
                    params = mapOf("ref_code" to code, "sd" to description),
                    context = activity
                )
            ).collectLatest {
                val message = activity.getString(R.string.member_referral_share_code_desc).format(code, it)
                ShareHelper.shareText(activity, message)
            }
        }
    }
}
