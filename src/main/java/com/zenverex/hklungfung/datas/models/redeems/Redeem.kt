/*
 * Mutable redemption item whose extra names read and write the same constructor fields. Setting
 * points changes pointCost, so cashPrice and requiredPoints follow. The five body properties fall
 * outside data-class equality, so areContentsTheSame compares them itself.
 */
package com.zenverex.hklungfung.datas.models.redeems

import adapter.ListItem
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemStatus
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.StockStatus

/**
 * A gift or coupon that can be redeemed with points or stamps. The list and the detail start from
 * placeholder values and copy in what the server sends; the other names below are the ones the
 * screens read the same values by.
 */
data class Redeem(
    var id: Long,
    var title: String,
    var imgUrl: String,
    var countryCode: String,
    var startTime: Long,
    var endTime: Long,
    var redeemType: RedeemType,
    var description: String,
    var termAndCondition: String,
    var procedures: List<String>,
    var hasExpiryDate: Boolean,
    var partyType: PartyType,
    var isActive: Boolean,
    var pointCost: Int,
    var stampCost: Int,
    var address: String,
    var latitude: Long,
    var longitude: Long,
    var stockStatus: StockStatus,
    var redeemStatus: RedeemStatus
) : ListItem {
    /**
     * Body properties are left out of equals, hashCode, toString and copy; a copy() starts them
     * again at these defaults.
     */
    var subDescription: String = ""
    var productDescription: String = ""
    var imageUrls: List<String> = emptyList()
    var isRedeemable: Boolean = false
    var isPickupRequired: Boolean = false

    var points: Int
        get() = pointCost
        set(value) {
            pointCost = value
        }
    var stamps: Int
        get() = stampCost
        set(value) {
            stampCost = value
        }
    var startDate: Long
        get() = startTime
        set(value) {
            startTime = value
        }
    var endDate: Long
        get() = endTime
        set(value) {
            endTime = value
        }
    var type: RedeemType
        get() = redeemType
        set(value) {
            redeemType = value
        }
    var status: RedeemStatus
        get() = redeemStatus
        set(value) {
            redeemStatus = value
        }

    val name: String get() = title
    /**
     * imgUrl wins when non-empty, then the first of imageUrls, then an empty string; imgUrl ""
     * with imageUrls ["a", "b"] gives "a".
     */
    val imageUrl: String get() = imgUrl.ifEmpty { imageUrls.firstOrNull().orEmpty() }
    /**
     * cashPrice, requiredPoints and points all return pointCost.
     */
    val cashPrice: Int get() = pointCost
    val stampPrice: Int get() = stampCost
    val requiredPoints: Int get() = pointCost
    val requiredStamps: Int get() = stampCost
    val dateFrom: Long get() = startTime
    val dateTo: Long get() = endTime

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Redeem && iFlexibleItem.id == id

    /**
     * Data-class equality covers only the constructor fields, so the three body fields are
     * compared here as well; isRedeemable and isPickupRequired are not.
     */
    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Redeem && iFlexibleItem == this && iFlexibleItem.imageUrls == imageUrls &&
                iFlexibleItem.subDescription == subDescription &&
                iFlexibleItem.productDescription == productDescription
}
