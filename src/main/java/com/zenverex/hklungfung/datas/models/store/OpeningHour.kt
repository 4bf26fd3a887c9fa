package com.zenverex.hklungfung.datas.models.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line of a store's opening hours; lines are shown in ascending sortOrder.
 */
@Parcelize
data class OpeningHour(
    val text: String,
    val sortOrder: Int
) : Parcelable
