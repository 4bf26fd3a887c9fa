/*
 * Deal row that Parcelize can carry through a Bundle. name and imageUrl are title and image under
 * the names the screens read.
 */
package com.zenverex.hklungfung.datas.models.engagement

import adapter.ListItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sale shown in the deals list; dates of 0 are unset.
 */
@Parcelize
data class Deal(
    val dealId: Long,
    val title: String,
    val startDate: Long,
    val endDate: Long,
    val image: String,
    val productId: Long,
    val productName: String,
    val storeName: String
) : ListItem, Parcelable {

    val name: String get() = title
    val imageUrl: String get() = image

    /**
     * Identity is dealId alone. An edited deal with the same id counts as the same row, and
     * data-class equality over all eight fields then decides whether it is redrawn.
     */
    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Deal && iFlexibleItem.dealId == dealId

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Deal && iFlexibleItem == this
}
