/*
 * List adapter for an empty-state row. It inflates LayoutEmptyViewBinding into a holder and, when
 * binding, clears the message and the icon.
 */
package app.ui.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EmptyItem
import adapter.BaseListAdapter
import com.zenverex.hklungfung.databinding.LayoutEmptyViewBinding

class EmptyViewAdapter : BaseListAdapter() {

    inner class EmptyViewHolder(val binding: LayoutEmptyViewBinding) : RecyclerView.ViewHolder(binding.layoutEmptyView)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        val binding = LayoutEmptyViewBinding.inflate(inflater, parent, false)
        return EmptyViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        // This cast holds only for holders made by this adapter's createViewHolder.
        val viewHolder = holder as EmptyViewHolder
        // Throws ClassCastException unless the item is an EmptyItem.
        val data = item as EmptyItem
        with(viewHolder.binding) {
            tvMessage.text = ""
            ivIcon.setImageDrawable(null) // -1: no icon; a resource id of -1 would throw
        }
    }
}
