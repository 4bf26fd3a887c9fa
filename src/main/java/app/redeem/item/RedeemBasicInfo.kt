/*
 * Holds the title, descriptions, date range and coupon flag for a redeem detail list item,
 * comparing by id for identity and by every field for content.
 */
package app.redeem.item

import adapter.ListItem

data class RedeemBasicInfo(
    val id: Int = 2,
    val title: String = "",
    val desc: String = "",
    val subDesc: String = "",
    val startDate: Long = 0,
    val endDate: Long = 0,
    val isCoupon: Boolean = false
) : ListItem {

    override  fun canSetStateForKey(p0: Boolean): Boolean {
        throw NullPointerException()
    }

    override  fun canSetStateAtPosition(p0: Boolean): Boolean {
        throw NullPointerException()
    }

    /**
     * Matches on id only, which defaults to 2, so two info blocks with different titles are
     * treated as the same item.
     */
    override fun areItemsTheSame(newItem: ListItem): Boolean {
        return newItem is RedeemBasicInfo && newItem.id == id
    }

    /**
     * Compares all seven fields, so a change in any of them, even endDate alone, marks the
     * contents as changed.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        return newItem is RedeemBasicInfo && newItem.id == id &&
                newItem.title == title &&
                newItem.desc == desc &&
                newItem.subDesc == subDesc &&
                newItem.startDate == startDate &&
                newItem.endDate == endDate &&
                newItem.isCoupon == isCoupon
    }

    override fun getChangePayload(newItem: ListItem): Any? {
        super.getChangePayload(newItem)
        // Always returns null, so no partial-change payload is offered.
        return null
    }

}
