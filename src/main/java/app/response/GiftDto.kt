package app.response

import com.google.gson.annotations.SerializedName

/**
 * The reply to a gift redemption: the gift, its price and the member's balance after paying.
 */
data class GiftDto(
    @SerializedName("gift_name")
    val name: String?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("stamps")
    val stamps: Int?,
    @SerializedName("remaining_points")
    val remainingPoints: Int?,
    @SerializedName("remaining_stamps")
    val remainingStamps: Int?,
    @SerializedName("image_path")
    val imagePath: String?
)
