/*
 * Same dismissal as DoubleDialogDismissCallback, but it accepts any argument and casts it.
 */
package app.dialog2

import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment

class DoubleDialogDismissLambda : (Any?) -> Unit {
    override fun invoke(f: Any?) = with(f as DoubleActionDialogFragment) { dismiss() }
}
