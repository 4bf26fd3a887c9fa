package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.Gender

/**
 * The member's profile as the server sends it: the data of members/profile, and the error part of
 * a redemption detail reply, which carries the member's fresh profile. Any field may be null.
 */
data class ApiError(
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobile")
    val phone: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("nick_name")
    val nickName: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("gender")
    val gender: Gender?,
    @SerializedName("zip_code")
    val zipCode: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("campaigns")
    val campaigns: Int?,
    @SerializedName("stamps")
    val stamps: Int?,
    @SerializedName("submission")
    val submission: Int?,
    @SerializedName("token_expiry_at")
    val tokenExpiryAt: String?
)
