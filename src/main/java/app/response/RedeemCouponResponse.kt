/*
 * Result of redeeming a coupon: coupon_name fills name, alongside the points, stamps, remaining
 * points and stamps balances, and image_path from the response.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class RedeemCouponResponse(

    @SerializedName(value = "coupon_name")
    val name: String?,

    @SerializedName(value = "points")
    val points: Int?,

    @SerializedName(value = "stamps")
    val stamps: Int?,

    @SerializedName(value = "remaining_points")
    val remainingPoints: Int?,

    @SerializedName(value = "remaining_stamps")
    val remainingStamps: Int?,

    @SerializedName(value = "image_path")
    val imagePath: String?

)
