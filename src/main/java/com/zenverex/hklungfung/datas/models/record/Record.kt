package com.zenverex.hklungfung.datas.models.record

import adapter.ListItem
import com.zenverex.hklungfung.datas.enums.RecordSigns
import com.zenverex.hklungfung.datas.enums.RecordType

/**
 * A member's record: a purchase, a redemption or a change of points or stamps. The list fills the
 * first fields; the detail adds the invoice, the items and the info rows.
 */
data class Record(
    val id: Long,
    val type: RecordType,
    val date: Long,
    val title: String,
    val content: String,
    val amount: Double,
    val point: Int,
    val stamps: Int,
    val treasureId: Long,
    var items: List<RecordItem>,
    var info: RecordInfo?,
    var invoiceNo: String,
    val sign: RecordSigns
) : ListItem {

    val points: Int get() = point

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Record && iFlexibleItem.id == id && iFlexibleItem.type == type

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Record && iFlexibleItem == this
}
