/*
 * Base for gift and coupon rows; name, stamp and point default to empty and zero.
 */
package com.zenverex.hklungfung.datas.models.record

abstract class GiftCouponItem(
    override val name: String = "",
    open val stamp: Int = 0,
    open val point: Int = 0
) : RecordItem() {
}
