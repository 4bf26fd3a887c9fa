/*
 * One row of the treasure list, matched to an earlier row by id and checked for change across all
 * its fields.
 */
package com.zenverex.hklungfung.datas.models.treasure

import adapter.ListItem
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.TreasureStatus

/**
 * A gift or coupon that the member holds, as listed in my treasure.
 */
data class TreasureListing(
    val id: Long,
    val expiryDate: Long,
    val status: TreasureStatus,
    val title: String
) : ListItem {
    /**
     * These body fields are ignored by data-class equality, so areContentsTheSame compares each
     * one itself.
     */
    var name: String = ""
    var redeemType: RedeemType = RedeemType.ALL
    var partyType: PartyType = PartyType.NIL
    var imageUrl: String = ""

    val effectiveUntil: Long get() = expiryDate

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is TreasureListing && iFlexibleItem.id == id

    /**
     * == compares only id, expiryDate, status and title. Without the checks after it, a row whose
     * imageUrl alone changed would count as unchanged.
     */
    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is TreasureListing && iFlexibleItem == this && iFlexibleItem.name == name &&
                iFlexibleItem.redeemType == redeemType && iFlexibleItem.partyType == partyType &&
                iFlexibleItem.imageUrl == imageUrl
}
