package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemStatus
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.StockStatus

/**
 * One gift or coupon on offer, in full. redeemable and pickupRequired are 1 or 0.
 */
data class RedeemResponseData(
    @SerializedName("redemption_id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("sub_description")
    val subDescription: String?,
    @SerializedName("product_description")
    val productDescription: String?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("stamps")
    val stamps: Int?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("redemption_type")
    val type: RedeemType?,
    @SerializedName("party_type")
    val partyType: PartyType?,
    @SerializedName("image_list")
    val thumbnails: List<ImageResponse>?,
    @SerializedName("terms_and_conditions")
    val termAndCondition: String?,
    @SerializedName("redeemable")
    val redeemable: Int?,
    @SerializedName("pickup_required")
    val pickupRequired: Int?,
    @SerializedName("stock_status")
    val stockStatus: StockStatus?,
    @SerializedName("redeem_status")
    val redeemStatus: RedeemStatus?
)
