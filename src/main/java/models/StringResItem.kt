package models

import adapter.ListItem
import androidx.annotation.StringRes

/**
 * A list row that shows one string resource, such as a list's header hint.
 */
data class StringResItem(@StringRes val stringRes: Int) : ListItem {
    override fun areItemsTheSame(newItem: ListItem): Boolean = newItem is StringResItem

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem
}
