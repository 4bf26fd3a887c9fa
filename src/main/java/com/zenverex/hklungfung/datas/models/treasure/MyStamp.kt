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
    // The tier that the stamp screen stores on the member
    val tier: Int get() = totalPoints
}
