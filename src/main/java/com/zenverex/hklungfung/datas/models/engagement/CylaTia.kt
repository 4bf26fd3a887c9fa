package com.zenverex.hklungfung.datas.models.engagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The daily check-in: how many days are checked of the most, the stamps this check-in earned and
 * one cell per day.
 */
@Parcelize
data class CylaTia(
    val totalCheckIn: Int,
    val maxCheckIn: Int,
    var earnStamps: Int = 0,
    var days: List<EDaily> = emptyList()
) : Parcelable {

    val rewardStamps: Int get() = earnStamps
    val checkedDays: Int get() = totalCheckIn
    val dailyStamps: List<EDaily> get() = days

    fun hasReward(): Boolean = earnStamps > 0
}
