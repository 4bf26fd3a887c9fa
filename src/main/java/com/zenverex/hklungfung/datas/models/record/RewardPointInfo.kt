package com.zenverex.hklungfung.datas.models.record

import kotlinx.parcelize.Parcelize

/**
 * A redemption paid with points, and the coupon it used.
 */
@Parcelize
data class RewardPointInfo(
    val pointUsed: Int = 0,
    val couponUsed: String = ""
) : RecordInfo() {
    val usedPoints: Int get() = pointUsed
    val usedCoupon: String get() = couponUsed
}
