package com.zenverex.hklungfung.datas.models.product

/**
 * The "more information" section of a product's detail.
 */
data class MoreInfo(
    val manufacturer: String,
    val measurement: String,
    val important: String,
    val howToUse: String,
    val expiryDate: Long
) {
    val size: String get() = measurement
    val importantKnowing: String get() = important
    val notice: String get() = howToUse
}
