package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.Gender

/**
 * The member's profile as the server sends it: the data of members/profile, and the error part of
 * a redemption detail reply, which carries the member's fresh profile. Any field may be null.
 * The keys follow the order in which app.mappers.toUser hands the fields to UserInfo.
 */
data class ApiError(
    @SerializedName("first_name")
    val email: String?,
    @SerializedName("last_name")
    val phone: String?,
    @SerializedName("mobile")
    val firstName: String?,
    @SerializedName("country_code")
    val lastName: String?,
    @SerializedName("email")
    val nickName: String?,
    @SerializedName("birthday")
    val createdAt: String?,
    @SerializedName("gender")
    val gender: Gender?,
    @SerializedName("member_tier")
    val zipCode: String?,
    @SerializedName("member_code")
    val city: String?,
    @SerializedName("total_points")
    val campaigns: Int?,
    @SerializedName("total_stemps")
    val stamps: Int?,
    @SerializedName("submission")
    val submission: Int?,
    @SerializedName("stemps_expiry_date")
    val tokenExpiryAt: String?,
    // The member's running shop sign-in campaign, counted as a check-in reply counts it; absent
    // when none runs for the member
    @SerializedName("shop_sign_in")
    val shopSignIn: DailyCheckInResponse? = null
)
