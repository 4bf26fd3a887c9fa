package com.zenverex.hklungfung.datas.enums

/**
 * Travels as an int (redemption_type). ALL (0) is also the first tab and the fallback for unknown
 * values. RedeemTypeSerializer reads and writes this value.
 */
enum class RedeemType(val value: Int) {
    ALL(0),
    COUPONS(1),
    GIFT(2);

    companion object {
        fun fromValue(value: Int?): RedeemType = values().firstOrNull { it.value == value } ?: ALL
    }
}
