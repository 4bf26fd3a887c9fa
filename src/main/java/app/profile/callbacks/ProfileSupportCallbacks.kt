/*
 * Three callbacks share one class, picked by kind: kind 0 opens the terms and conditions page from
 * the profile fragment, kind 1 starts the engagement tool from its popup with extras built from
 * DealExtrasSetter, and any other kind opens another product detail screen from the current one.
 * Each branch casts target and param to the types it expects, so a wrong pairing throws
 * ClassCastException.
 */
package app.profile.callbacks

import android.view.View
import app.engagement.DealExtrasSetter
import app.otp.listener.OtpActionLambda as StringExtrasSetter
import app.util2.build
import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageActivity

class ProfileSupportCallbacks(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> { // ProfileFragment: start(term_and_conditions)
                val fragment = target as ProfileFragment
                val it = param as View
                SupportivePageActivity.start(fragment.requireContext(), SupportivePageType.TERM_AND_CONDITIONS)
                return Unit
            }
            1 -> { // EngagementToolPopupFragment: start with DealExtrasSetter extras
                val fragment = target as EngagementToolPopupFragment
                val it = param as View
                EngagementToolActivity.start(fragment.requireContext(), build(DealExtrasSetter()))
                return Unit
            }
            else -> { // ProductDetailActivity: open ProductDetailActivity for the given string
                val activity = target as ProductDetailActivity
                val it = param as String
                // The string and the number 1 go into StringExtrasSetter, and the extras built
                // from it are passed to the new detail screen.
                ProductDetailActivity.start(activity, build(StringExtrasSetter(it, 1)))
                return Unit
            }
        }
    }
}
