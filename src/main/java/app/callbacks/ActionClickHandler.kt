/*
 * Dispatches one of three click-style callbacks picked by the constructor's kind, casting owner
 * and the argument to the types that branch expects, so a mismatched owner or argument throws
 * ClassCastException. Kind 0 opens the password manager from the login screen, using a bundle that
 * BundleExtrasBuilder fills. Kind 1 indexes a match group collection. Any other kind handles a
 * tapped video: new videos go through the navigation graph, watched ones open the player directly
 * with a bundle that RegisterStoreHandler fills.
 */
package app.callbacks

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zenverex.hklungfung.datas.enums.WatchStatus
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.list.VideoListingFragment
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.password_manager.PasswordManagerActivity
import com.zenverex.hklungfung.ui.video_player.VimeoPlayerActivity
import app.util2.BundleWriter
import app.util2.build as bundle
import app.click.VideoListingToPlayerAction

class ActionClickHandler(private val owner: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = owner as LoginActivity
                val it = p1 as View
                // BundleExtrasBuilder kind 0 writes the forgot-password destination id, so the
                // password manager opens on that screen.
                val bundle = bundle(BundleExtrasBuilder(0))
                PasswordManagerActivity.start(activity, bundle)
                return Unit
            }
            // Looks up a match group by its index
            1 -> return (owner as MatchGroupCollection)[p1 as Int]
            else -> {
                val fragment = owner as VideoListingFragment
                val it = p1 as EVideo
                // Statuses other than NEW and WATCHED fall into the empty branch, so the tap does
                // nothing.
                when (it.watchStatus) {
                    WatchStatus.NEW -> {
                        val action = VideoListingToPlayerAction(it)
                        fragment.findNavController().navigate(action)
                    }
                    WatchStatus.WATCHED -> {
                        // Kind 2 puts the video's url into the bundle
                        val bundle = bundle(RegisterStoreHandler(it, 2) as BundleWriter.() -> Unit)
                        VimeoPlayerActivity.Launcher.start(fragment.requireContext(), bundle);
                    }
                    else -> {}
                }
                // Kinds 0 and 2 return Unit, but kind 1 returns the looked-up group, so callers
                // must not assume Unit.
                return Unit
            }
        }
    }
}
