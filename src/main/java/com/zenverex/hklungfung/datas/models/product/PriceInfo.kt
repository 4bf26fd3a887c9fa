package com.zenverex.hklungfung.datas.models.product

/**
 * The prices of a scanned product; 0 means the product has no such price.
 */
data class PriceInfo(
    val originalPrice: Float,
    val discountPrice: Float,
    val memberPrice: Float,
    val priceDesc: String
) {
    // The label shown beside the member price
    val memberPriceLabel: String get() = priceDesc
}
