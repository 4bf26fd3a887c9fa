package com.zenverex.hklungfung.datas.models.home

import adapter.ListItem
import androidx.annotation.Keep
import com.zenverex.hklungfung.datas.enums.LastedBannerType

/**
 * A banner of the home screen's latest promotions; it opens a discover article (by id) or a web
 * page. Kept in the preferences as JSON, so the field names are what is stored.
 */
@Keep
data class LatestPromo(
    val id: Long = -1L,
    val thumbnail: String? = null,
    val redirectType: LastedBannerType = LastedBannerType.NIL,
    val redirectWebUrl: String = ""
) : ListItem {

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is LatestPromo && iFlexibleItem.id == id

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is LatestPromo && iFlexibleItem == this
}
