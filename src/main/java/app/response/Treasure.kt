package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.TreasureStatus

/**
 * One gift or coupon in the member's treasure list. Any field may be null.
 */
data class Treasure(
    @SerializedName("treasure_id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("status")
    val status: TreasureStatus?,
    @SerializedName("redemption_type")
    val redeemType: RedeemType?,
    @SerializedName("party_type")
    val partyType: PartyType?
)
