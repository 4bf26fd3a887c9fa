/*
 * Runnable that handles quitting the video player in two stages. On a run while screenRotated is
 * false, it only sets the flag and forces landscape. On later runs, and only when the activity's
 * requested orientation is portrait, it shows a quit dialog with confirm and cancel buttons. The
 * dialog is found by a fixed tag in the activity's fragment manager, so an existing instance gets
 * fresh data and is rebound instead of a second copy being shown. Confirm runs ConfirmQuitAction,
 * and cancel runs CancelQuitAction, which goes back to landscape.
 */
package app.signin.video

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.SignInVideoPlayerFragment
import hk.lungfung.crm.R

class QuitWatchingPrompt(private val videoFragment: SignInVideoPlayerFragment) : Runnable {
    override fun run() {
        if (!videoFragment.screenRotated) {
            videoFragment.screenRotated = true
            if (videoFragment.requireActivity().requestedOrientation != SCREEN_ORIENTATION_LANDSCAPE) {
                videoFragment.requireActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            }
        } else if (videoFragment.screenRotated) {
            if (videoFragment.requireActivity().requestedOrientation == SCREEN_ORIENTATION_PORTRAIT) {
                val dialogTag = "double_message_popup#tag"
                // A null activity skips the dialog entirely.
                val fragmentView = videoFragment.activity
                if (fragmentView != null) {
                    // show below registers the dialog under this same tag, so this lookup finds a
                    // dialog shown by an earlier run.
                    val f = fragmentView.supportFragmentManager.findFragmentByTag(dialogTag)
                    if (f is DoubleActionDialogFragment) {
                        val dialog = f
                        // update dialog data
                        dialog.data = DoubleActionDialogFragment.Data().apply {
                            this.title = videoFragment.getString(R.string.video_quit_watching)
                            this.message = videoFragment.getString(R.string.video_quit_watching_confirm_content)
                            this.positiveText = videoFragment.getString(R.string.common_confirm)
                            this.positiveAction = ConfirmQuitAction(videoFragment)
                            this.negativeText = videoFragment.getString(R.string.common_cancel)
                            this.negativeAction = CancelQuitAction(videoFragment)
                            this.alignment = DoubleActionDialogFragment.Alignment.CENTER
                        }
                        dialog.bindData()
                    }
                    else {
                        // create a new dialog
                        val dialog = DoubleActionDialogFragment(DoubleActionDialogFragment.Data().apply {
                            this.title = videoFragment.getString(R.string.video_quit_watching)
                            this.message = videoFragment.getString(R.string.video_quit_watching_confirm_content)
                            this.positiveText = videoFragment.getString(R.string.common_confirm)
                            this.positiveAction = ConfirmQuitAction(videoFragment)
                            this.negativeText = videoFragment.getString(R.string.common_cancel)
                            this.negativeAction = CancelQuitAction(videoFragment)
                            this.alignment = DoubleActionDialogFragment.Alignment.CENTER
                        })
                        dialog.show(fragmentView.supportFragmentManager, dialogTag)
                    }
                }
            }
        }
    }
}
