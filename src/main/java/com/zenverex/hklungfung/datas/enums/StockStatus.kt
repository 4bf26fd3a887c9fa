package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Stock of a redemption item. NILL stands for a missing value.
 */
enum class StockStatus(val value: Int) {
    NILL(-1),

    @SerializedName("2")
    OUT_OF_STOCK(2),

    @SerializedName("1")
    HAVE_STOCK(1);

    companion object {
        fun fromValue(value: Int?): StockStatus = values().firstOrNull { it.value == value } ?: NILL
    }
}
