/*
 * Carries one held gift's or coupon's detail, with three body fields that callers set after
 * construction.
 */
package com.zenverex.hklungfung.datas.models.treasure

import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.TreasureStatus
import com.zenverex.hklungfung.datas.models.common.Thumbnail

/**
 * The detail of a held gift or coupon.
 */
data class TreasureDetail(
    val id: Long,
    val stamps: Int,
    val title: String,
    val subtitle: String,
    val startDate: Long,
    val endDate: Long,
    val thumbnails: List<Thumbnail>,
    val description: String,
    val status: TreasureStatus
) {
    /**
     * Declared outside the constructor, these fields are left out of equals, hashCode, toString
     * and copy, and a copy gets these defaults back.
     */
    var name: String = ""
    var redeemType: RedeemType = RedeemType.ALL
    var partyType: PartyType = PartyType.NIL
}
