/*
 * Closes the given dialog even after its host's state is saved.
 */
package app.ui.listeners

import androidx.fragment.app.DialogFragment

object DismissDialogAction : (DialogFragment) -> Unit {
    override fun invoke(argv0: DialogFragment) {
        argv0.dismissAllowingStateLoss()
    }
}
