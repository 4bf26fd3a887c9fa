package adapter.core

import adapter.ListItem
import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs typed-list items by asking the old item about the new one.
 */
class DiffItemCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem.areContentsTheSame(newItem)

    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? =
        oldItem.getChangePayload(newItem)
}
