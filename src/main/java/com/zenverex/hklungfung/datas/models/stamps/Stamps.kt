package com.zenverex.hklungfung.datas.models.stamps

import adapter.ListItem

/**
 * One cell of the stamp card: its number and whether it is collected.
 */
data class Stamps(
    val count: Int,
    val used: Boolean
) : ListItem {

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Stamps && iFlexibleItem.count == count

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Stamps && iFlexibleItem == this
}
