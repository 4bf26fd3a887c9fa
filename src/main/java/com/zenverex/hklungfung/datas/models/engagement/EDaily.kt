package com.zenverex.hklungfung.datas.models.engagement

import adapter.ListItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One day cell of the daily check-in: signed days show signedBackground, the rest their number,
 * on availableBackground when the day's prize is open.
 */
@Parcelize
data class EDaily(
    val day: Int,
    val dayText: String?,
    val isSigned: Boolean,
    val signedBackground: Int?,
    val availableBackground: Int,
    val isAvailable: Boolean
) : ListItem, Parcelable {

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is EDaily && iFlexibleItem.day == day

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is EDaily && iFlexibleItem == this
}
