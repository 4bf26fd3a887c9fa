/*
 * Dispatches a view click to one of three screens by kind; the clicked view itself is not used,
 * only the target, cast to the screen that kind expects.
 */
package app.handlers

import android.view.View
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity
import com.zenverex.hklungfung.ui.password_manager.fragments.forgot.ForgotPasswordFragment
import com.zenverex.hklungfung.ui.register.RegisterActivity
import com.zenverex.hklungfung.ui.video_player.VimeoPlayerActivity
import app.util2.build

/**
 * View click handlers of several screens; [kind] picks the one run on [target].
 */
class ViewClickHandler(
    private val target: Any?,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                val activity = target as BeforeLoginActivity
                RegisterActivity.start(activity)
                // Finishing after starting registration leaves before-login off the back stack.
                activity.finish()
            }
            1 -> {
                val activity = target as DiscoverDetailActivity
                // The player's extras come from LoginRedirectHandler kind 1, which reads the video
                // url at click time, so they reflect the entity loaded then.
                VimeoPlayerActivity.Launcher.start(
                    activity,
                    build(LoginRedirectHandler(activity, 1))
                )
            }
            else -> {
                val fragment = target as ForgotPasswordFragment
                fragment.navigateToOtp()
            }
        }
    }
}
