package app.response

import com.google.gson.annotations.SerializedName

/**
 * One product line of a purchase record.
 */
data class Product2(
    @SerializedName("product_name")
    val name: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("quantity")
    val quantity: Int?
)

/**
 * One coupon used in a coupon redemption record, with what it cost.
 */
data class Coupon2(
    @SerializedName("coupon_name")
    val name: String?,
    @SerializedName("point")
    val point: Int?,
    @SerializedName("stamp")
    val stamp: Int?
)
