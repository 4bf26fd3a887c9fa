/*
 * Confirm action for the quit-watching dialog. It closes the dialog, then finishes the activity
 * when the player is the navigation graph's start destination, or pops the back stack otherwise.
 */
package app.signin.video

import androidx.navigation.fragment.findNavController
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.SignInVideoPlayerFragment

class ConfirmQuitAction(private val videoFragment: SignInVideoPlayerFragment) :
    (DoubleActionDialogFragment) -> Unit { // action button
    override fun invoke(dialog: DoubleActionDialogFragment): Unit {
        dialog.dismiss()
        val navController = videoFragment.findNavController()
        val currentDestId = navController.currentDestination?.id
        val startDestId = navController.graph.startDestination
        // A null currentDestination gives a null id, which never equals the Int start id, so that
        // case pops the back stack.
        if (currentDestId == startDestId) {
            videoFragment.activity?.finish() // finish the activity
        } else {
            navController.popBackStack() // back
        }
    }
}
