/*
 * Invoking it with a View runs the stored BackPressRedeemHandler on the stored view holder; any
 * other argument makes the cast throw.
 */
package app.dialog2

import android.view.View
import app.handlers.BackPressRedeemHandler
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment

class ActionBinderLambda(
    val action: BackPressRedeemHandler,
    val argument: RedeemMethodDialogFragment.MethodViewHolder
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        o as View
        action(argument)
    }
}
