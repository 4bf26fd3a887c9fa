package com.zenverex.hklungfung.datas.models.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line of a store's dispensing hours; lines are shown in ascending sortOrder.
 */
@Parcelize
data class DispensingHour(
    val text: String,
    val sortOrder: Int
) : Parcelable
