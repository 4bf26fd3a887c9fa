/*
 * A callback object that closes whichever single-action dialog it is given.
 */
package app.redemption.pickup

import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment

object DismissDialogAction : (SingleActionDialogFragment) -> Unit {
    override fun invoke(d: SingleActionDialogFragment) {
        d.dismiss()
    }
}
