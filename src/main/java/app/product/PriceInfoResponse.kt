/*
 * Carries prices and a price description that Gson reads from the JSON keys named in each
 * annotation.
 */
package app.product

import com.google.gson.annotations.SerializedName

data class PriceInfoResponse (
    @SerializedName("original_price")
    val originalPrice: Float?,

    @SerializedName("discount_price")
    val discountPrice: Float?,

    @SerializedName("member_price")
    val memberPrice: Float?,

    @SerializedName("price_desc")
    val priceDesc: String?
)
