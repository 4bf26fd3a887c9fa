package app.adapters2

import android.view.View

/**
 * Hands the holder's message to the adapter's callback; a holder not bound yet does nothing.
 */
class InboxItemClickListener(
    private val holder: InboxListingAdapter.InboxViewHolder,
    private val adapter: InboxListingAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.item?.let { adapter.callback.onClick(it) }
    }
}
