/*
 * Dismisses the fragment it is given, which must be a DoubleActionDialogFragment or the cast
 * throws.
 */
package app.dialog2

import androidx.fragment.app.Fragment
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment

class DoubleDialogDismissCallback : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) = with(fragment as DoubleActionDialogFragment) {
        dismiss()
    }
}
