package com.zenverex.hklungfung.datas.models.treasure

/**
 * My treasure: the gifts and coupons held, and the stamps with their expiry.
 */
data class MyTreasure(
    val treasures: List<TreasureListing>,
    val totalStamps: Int,
    val stampsExpiryDate: Long
)
