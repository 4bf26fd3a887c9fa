package com.zenverex.hklungfung.datas.local.entities

import adapter.ListItem
import android.os.Parcelable
import com.zenverex.hklungfung.datas.models.common.Thumbnail
import kotlinx.parcelize.Parcelize

/**
 * A discover article, under the server's field names: listed with its title, date and first image,
 * opened with its gallery, summary, content, video and link. The screens read the same values by
 * the names below.
 */
@Parcelize
data class DiscoveryEntity(
    val id: Long = -1L,
    val brandName: String = "",
    val transactionAt: Long = 0L,
    val transactionUid: String = "",
    val mobile: String = "",
    val thumbnails: List<Thumbnail> = emptyList(),
    val storeCode: String = "",
    val store: String = ""
) : ListItem, Parcelable {

    val title: String get() = brandName
    val name: String get() = brandName
    val date: Long get() = transactionAt
    val summary: String get() = transactionUid
    val content: String get() = mobile
    val videoUrl: String get() = storeCode
    val url: String get() = store
    val imageUrl: String get() = thumbnails.firstOrNull()?.url.orEmpty()
    // The message shared with the article's link
    val shareContent: String? get() = brandName.ifEmpty { null }

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is DiscoveryEntity && iFlexibleItem.id == id

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is DiscoveryEntity && iFlexibleItem == this
}
