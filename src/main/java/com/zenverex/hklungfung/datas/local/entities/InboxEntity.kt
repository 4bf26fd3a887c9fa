package com.zenverex.hklungfung.datas.local.entities

import adapter.ListItem

/**
 * A message of the inbox. date is the server's text; created is the same moment in millis.
 */
data class InboxEntity(
    val id: Long,
    val date: String,
    val title: String?,
    val created: Long,
    val content: String? = null
) : ListItem {

    val createDate: Long get() = created

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is InboxEntity && iFlexibleItem.id == id

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is InboxEntity && iFlexibleItem == this
}
