/*
 * Describes a redeemable banner as a list item with diffing callbacks. Item identity is judged by
 * id alone, while content equality compares every field.
 */
package app.banner

import adapter.ListItem as IFlexibleItem
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.StockStatus

data class RedeemBanner(
    val id: Long,
    val name: String,
    val partyType: PartyType,
    val thumbnail: String,
    val stockStatus: StockStatus
) : IFlexibleItem {
    /**
     * A banner with the same id but, for example, a different stockStatus counts as the same item
     * but not the same content.
     */
    override fun areContentsTheSame(iFlexibleItem: IFlexibleItem): Boolean {
        return iFlexibleItem is RedeemBanner &&
            iFlexibleItem.id == id &&
            iFlexibleItem.name == name &&
            iFlexibleItem.partyType == partyType &&
            iFlexibleItem.thumbnail == thumbnail &&
            iFlexibleItem.stockStatus == stockStatus
    }

    override fun areItemsTheSame(iFlexibleItem: IFlexibleItem): Boolean {
        return iFlexibleItem is RedeemBanner && iFlexibleItem.id == id
    }

    override fun canSetStateAtPosition(state: Boolean): Boolean {
        TODO("Not yet implemented")
    }

    override fun canSetStateForKey(state: Boolean): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Returns null after calling the default, so whatever the default computes is discarded.
     */
    override fun getChangePayload(other: IFlexibleItem): Any? {
        super.getChangePayload(other)
        return null
    }
}
