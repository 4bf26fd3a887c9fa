package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Whether the member may still redeem an item (OPEN) or has already redeemed it. Any other server
 * value reads as NILL.
 */
enum class RedeemStatus(val value: Int) {
    NILL(0),

    @SerializedName("1")
    OPEN(1),

    @SerializedName("2")
    REDEEMED(2);

    companion object {
        fun fromValue(value: Int?): RedeemStatus = values().firstOrNull { it.value == value } ?: NILL
    }
}
