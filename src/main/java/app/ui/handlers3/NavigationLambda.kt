/*
 * Picks one of three navigation actions by type. Type 0 opens the discover detail screen for an
 * id. Type 1 fills a bundle that starts the engagement tool on video watching. Any other type
 * fills a bundle with a success-screen redirection. The target must be the matching object
 * (DiscoverFragment, EVideo or ChangePasswordFragment), and value must be a Long for type 0 or a
 * BundleWriter otherwise; a mismatch throws ClassCastException.
 */
package app.ui.handlers3

import app.redemption.pickup.PickupResultHandler
import app.util2.BundleWriter
import app.util2.build
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity
import com.zenverex.hklungfung.ui.main.fragments.discover.DiscoverFragment
import com.zenverex.hklungfung.ui.password_manager.fragments.change.ChangePasswordFragment
import com.zenverex.hklungfung.ui.successful.SuccessfulFragment
import hk.lungfung.crm.R

class NavigationLambda(
    val target: Any,
    val type: Int,
): Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when(type) {
            // DiscoverFragment
            0 -> (target as DiscoverFragment).apply {
                DiscoverDetailActivity.launch(
                    requireContext(),
                    build(IdBundleInitializer(value as Long))
                )
            }
            // Opens the engagement tool on the video screen
            1 -> {
                val item = (target as EVideo)
                (value as BundleWriter).apply {
                    putString(
                        "EngagementToolActivity#START_TO",
                        "EngagementToolActivity#WATCH_VIDEO"
                    )
                    putParcelable(
                        "EngagementToolActivity#argsExtra",
                        build(PickupResultHandler(item, 1))
                    )
                }
            }
            // ChangePasswordFragment
            else -> (target as ChangePasswordFragment).apply {
                // Fragment.getString needs the fragment attached to a context, otherwise it
                // throws.
                val title = getString(R.string.change_password_you_have_changed_password)
                val content = getString(R.string.change_password_you_have_successfully_changed_content)
                val btnText = getString(R.string.change_password_go_to_profile)
                (value as BundleWriter).run {
                    putParcelable(
                        "successful#data",
                        SuccessfulFragment.Redirection(title = title, content = content, action = btnText),
                    )
                }
            }
        }
    }
}
