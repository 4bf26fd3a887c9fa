/*
 * Wraps a product description string as a list item whose identity is its id and whose content is
 * the id plus description.
 */
package app.redeem.item

import adapter.ListItem

data class RedeemProductDesc(val id: Int = 3, val desc: String = "") : ListItem {

    override fun canSetStateForKey(p0: Boolean): Boolean {
        throw NullPointerException()
    }

    override fun canSetStateAtPosition(p0: Boolean): Boolean {
        throw NullPointerException()
    }

    /**
     * With the default id 3, any two description items are the same item unless an id is passed.
     */
    override fun areItemsTheSame(newItem: ListItem): Boolean {
        return newItem is RedeemProductDesc && newItem.id == id
    }

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        // Checks id and desc, so changing only the text counts as a content change.
        return newItem is RedeemProductDesc && newItem.id == id && newItem.desc == desc
    }

    override fun getChangePayload(newItem: ListItem): Any? {
        super.getChangePayload(newItem)
        return null
    }
}
