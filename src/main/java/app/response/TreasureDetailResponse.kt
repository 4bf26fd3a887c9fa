/*
 * Gson model of one held gift or coupon's detail: each annotated JSON key fills the field beside
 * it, and a key missing from the reply leaves that field null. Its image_list array becomes
 * thumbnails, one ImageResponse per entry in array order.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.TreasureStatus

/**
 * One gift or coupon the member holds, in full. Any field may be null.
 */
data class TreasureDetailResponse(
    @SerializedName("treasure_id")
    val id: Long?,
    @SerializedName("stamps")
    val stamps: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("image_list")
    val thumbnails: List<ImageResponse>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("status")
    val status: TreasureStatus?,
    @SerializedName("redemption_type")
    val redeemType: RedeemType?,
    @SerializedName("party_type")
    val partyType: PartyType?
)

/**
 * Also the element type of RedeemResponseData's image_list, so both replies read images the same
 * way.
 */
data class ImageResponse(
    @SerializedName("url")
    val url: String?
)
