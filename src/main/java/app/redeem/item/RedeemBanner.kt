/*
 * Holds the banner section of a redeem list as a list item. Identity rests on id alone, while
 * content equality also checks party type and the thumbnail list.
 */
package app.redeem.item

import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.models.common.Thumbnail
import adapter.ListItem

data class RedeemBanner(
    val id: Int = 1,
    val partyType: PartyType = PartyType.NIL,
    val banners: List<Thumbnail> = emptyList()
) : ListItem {

    override  fun canSetStateForKey(p0: Boolean): Boolean {
        throw NullPointerException()
    }

    override  fun canSetStateAtPosition(p0: Boolean): Boolean {
        throw NullPointerException()
    }

    /**
     * Matches only on id. With the default id 1, two banners with different party types still
     * count as the same item.
     */
    override fun areItemsTheSame(newItem: ListItem): Boolean {
        return newItem is RedeemBanner && newItem.id == id
    }

    /**
     * The banners lists compare by element equality, so a reordered list counts as changed
     * content.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        return newItem is RedeemBanner && newItem.id == id && newItem.partyType == partyType && newItem.banners == banners
    }

    override fun getChangePayload(newItem: ListItem): Any? {
        super.getChangePayload(newItem)
        // Always yields no change payload; the parent's result is not used.
        return null
    }
}
