package com.zenverex.hklungfung.datas.models.treasure

/**
 * The member's stamp card: stamps collected and until when they count.
 */
data class MyStamp(
    val totalPoints: Int,
    val expiryDate: Long,
    val totalStamps: Int
) {
    val collected: Int get() = totalStamps
    // The member's stamp tier, which the stamps reply sends as total_points
    val tier: Int get() = totalPoints
}
