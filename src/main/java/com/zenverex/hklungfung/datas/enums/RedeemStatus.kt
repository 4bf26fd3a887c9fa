package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Whether the member has already redeemed an item. Any other server value reads as NILL.
 */
enum class RedeemStatus(val value: Int) {
    NILL(0),

    @SerializedName("1")
    REDEEMED(1);

    companion object {
        fun fromValue(value: Int?): RedeemStatus = values().firstOrNull { it.value == value } ?: NILL
    }
}
