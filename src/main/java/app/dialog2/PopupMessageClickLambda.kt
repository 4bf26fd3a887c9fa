/*
 * Invoked with a View, it runs the dialog's configured data.action and passes the
 * SingleActionDialogFragment itself.
 */
package app.dialog2

import android.view.View
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment

class PopupMessageClickLambda(val fragment: SingleActionDialogFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        with(fragment) {
            o as View
            data.action(this)
        }
    }
}
