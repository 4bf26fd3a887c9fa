/*
 * Wraps the terms text as a list item. The description has no default and must be supplied.
 */
package app.redeem.item

import adapter.ListItem

data class RedeemTermAndCondition(
    val id: Int = 4,
    val desc: String
) : ListItem {

    override  fun canSetStateForKey(p0: Boolean): Boolean {
        throw NullPointerException()
    }

    override  fun canSetStateAtPosition(p0: Boolean): Boolean {
        throw NullPointerException()
    }

    override fun areItemsTheSame(newItem: ListItem): Boolean {
        // Ignores id entirely: any two terms items count as the same item, even with ids 4 and 5.
        return newItem is RedeemTermAndCondition
    }

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        // Compares only desc, so items differing just in id have equal contents.
        return newItem is RedeemTermAndCondition && newItem.desc == desc
    }

    override fun getChangePayload(newItem: ListItem): Any? {
        super.getChangePayload(newItem)
        return null
    }
}
