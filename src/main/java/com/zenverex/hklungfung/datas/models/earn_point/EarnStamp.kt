package com.zenverex.hklungfung.datas.models.earn_point

/**
 * What a submission earned: the stamps added and the member's stamps now.
 */
data class EarnStamp(
    val addedStamp: Int,
    val totalStamp: Int
) {
    val stampCount: Int get() = addedStamp
    val badgeCount: Int get() = totalStamp
}
