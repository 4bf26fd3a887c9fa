/*
 * Runs one of two actions chosen by kind: a back press on the before-login screen, or a redeem
 * method tap that passes the method to the adapter's callback, then moves the highlight to its
 * row.
 */
package app.handlers

import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment

/**
 * Kind 0: back press on the before-login screen.
 * Other kinds: a redeem method picked in the dialog's list, which moves the selection.
 */
class BackPressRedeemHandler(
    private val target: Any?,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                val beforeLogin = target as BeforeLoginActivity
                beforeLogin.onBackPressed()
            }
            else -> {
                val adapter = target as RedeemMethodDialogFragment.MethodAdapter
                val holder = item as RedeemMethodDialogFragment.MethodViewHolder
                val methods = adapter.mMethod
                methods[holder.bindingAdapterPosition].let { adapter.callback(it.typeId, it) }
                val method = methods[holder.bindingAdapterPosition]
                val pos = methods.indexOf(method)
                // Both the old and the new row rebind so the highlight moves; e.g. with row 2
                // selected and row 4 tapped, selectedPosition becomes 4 and rows 2 and 4 redraw.
                val old = adapter.selectedPosition
                adapter.selectedPosition = pos
                adapter.notifyItemChanged(old)
                adapter.notifyItemChanged(pos)
            }
        }
    }
}
