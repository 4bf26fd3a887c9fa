package com.zenverex.hklungfung.datas.models.common

import adapter.ListItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One image of a gallery; id is its position or sequence number.
 */
@Parcelize
data class Thumbnail(
    val id: Int,
    val url: String
) : ListItem, Parcelable {

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Thumbnail && iFlexibleItem.id == id

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Thumbnail && iFlexibleItem == this
}
