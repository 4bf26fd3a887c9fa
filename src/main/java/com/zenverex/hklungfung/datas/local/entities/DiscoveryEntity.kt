package com.zenverex.hklungfung.datas.local.entities

import adapter.ListItem
import android.os.Parcelable
import com.zenverex.hklungfung.datas.models.common.Thumbnail
import kotlinx.parcelize.Parcelize

/**
 * A discover article: listed with its title, date and first image, opened with its gallery,
 * content, video and the link that is shared.
 */
@Parcelize
data class DiscoveryEntity(
    val id: Long = -1L,
    val title: String = "",
    val date: Long = 0L,
    val summary: String = "",
    val content: String = "",
    val thumbnails: List<Thumbnail> = emptyList(),
    val videoUrl: String = "",
    val url: String = "",
    val shareContent: String? = null
) : ListItem, Parcelable {

    val name: String get() = title
    val imageUrl: String get() = thumbnails.firstOrNull()?.url.orEmpty()

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is DiscoveryEntity && iFlexibleItem.id == id

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is DiscoveryEntity && iFlexibleItem == this
}
