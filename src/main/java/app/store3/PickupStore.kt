/*
 * A pickup store list item for diffing. Two stores count as the same item when their ids match,
 * and their contents match only when the name matches as well.
 */
package app.store3

import adapter.ListItem

data class PickupStore(
    val id: Long,
    val name: String
) : ListItem {
    /**
     * An item of any other ListItem type never matches a PickupStore.
     */
    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is PickupStore && (iFlexibleItem.id == this.id)
    }

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is PickupStore && iFlexibleItem.id == this.id && iFlexibleItem.name == this.name
    }
}
