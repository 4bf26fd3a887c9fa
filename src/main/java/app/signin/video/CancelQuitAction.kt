/*
 * Cancel action for the quit-watching dialog. It closes the dialog, sets the player's
 * screenRotated flag and requests landscape if the activity is not already in landscape.
 */
package app.signin.video

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.SignInVideoPlayerFragment

class CancelQuitAction(private val videoFragment: SignInVideoPlayerFragment) :
    (DoubleActionDialogFragment) -> Unit { // action button
    override fun invoke(dialog: DoubleActionDialogFragment): Unit {
        dialog.dismiss()
        // With screenRotated true, the next QuitWatchingPrompt run takes its second branch instead
        // of its first-run rotation.
        videoFragment.screenRotated = true
        if (videoFragment.requireActivity().requestedOrientation != SCREEN_ORIENTATION_LANDSCAPE) {
            videoFragment.requireActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}
