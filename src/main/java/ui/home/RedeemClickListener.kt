/*
 * Sends the holder's current item id to the delegate callback, or nothing when unbound.
 */
package ui.home

import android.view.View

class RedeemClickListener(val viewHolder: RedeemDelegate.RedeemViewHolder, val delegate: RedeemDelegate) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        viewHolder.item?.let {
            delegate.callback(it.id)
        }
    }

}
