package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.RedeemType

/**
 * The reply to a staff scan that uses a gift or coupon: what was used, when, and the codes to show.
 */
data class StaffCodeResponse(
    @SerializedName("redemption_type")
    val redeemType: RedeemType?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("date_time")
    val dateTime: String?,
    @SerializedName("valid_until")
    val validUntil: String?,
    @SerializedName("passcode")
    val passcode: String?,
    @SerializedName("client_code")
    val clientCode: String?
)
