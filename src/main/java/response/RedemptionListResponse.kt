/*
 * Gson fills the page's list key with Items whose fields are all nullable, so absent keys come
 * through as null. Enum fields also become null when the server sends a value the enum does not
 * declare.
 */
package response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemStatus
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.StockStatus

/**
 * One page of gifts and coupons on offer, with what the list shows of each.
 */
data class RedemptionListResponse(
    @SerializedName("list")
    val items: List<Item>?
) {
    /**
     * An item can carry both a point cost and a stamp cost, and either may be null when the server
     * leaves it out. For example, a gift sent with points 200 and no stamps key has pointCost 200
     * and stampCost null.
     */
    data class Item(
        @SerializedName("redemption_id")
        val id: Long?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("points")
        val pointCost: Int?,
        @SerializedName("stamps")
        val stampCost: Int?,
        @SerializedName("redemption_type")
        val redeemType: RedeemType?,
        @SerializedName("party_type")
        val partyType: PartyType?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("stock_status")
        val stockStatus: StockStatus?,
        @SerializedName("redeem_status")
        val redeemStatus: RedeemStatus?
    )
}
