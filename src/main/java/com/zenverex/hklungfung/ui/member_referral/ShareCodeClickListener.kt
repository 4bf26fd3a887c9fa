/*
 * Shares a link built from the displayed referral code. The code and a description go into a
 * generated register link. Each link that is emitted is formatted into the share message and
 * passed to CacheKeyHelper.shareText.
 */
package com.zenverex.hklungfung.ui.member_referral

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenverex.hklungfung.helper.FirebaseHelper
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.support.CacheKeyHelper

internal class ShareCodeClickListener(private val activity: MemberReferralActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val code = activity.mRootView.tvReferralCode.text.toString()
        // The second argument is empty because the description sent with the link has no link yet;
        // the emitted link fills that slot when the message is built below.
        val description = activity.getString(R.string.member_referral_share_code_desc).format(code, "")
        activity.lifecycleScope.launch {
            with(activity.viewModel) {
                FirebaseHelper.generateLink(
                    type = "register",
                    hashMap = mapOf("ref_code" to code, "sd" to description),
                    context = activity
                ).handleErrors()
            }.collectLatest {
                val message = activity.getString(R.string.member_referral_share_code_desc).format(code, it)
                CacheKeyHelper.shareText(activity, message)
            }
        }
    }
}
