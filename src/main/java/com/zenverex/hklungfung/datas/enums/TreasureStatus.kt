package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Status of a treasure the member holds. Only EXPIRED changes how it is shown.
 */
enum class TreasureStatus {
    UNKNOWN,

    @SerializedName("1")
    AVAILABLE,

    @SerializedName("2")
    USED,

    @SerializedName("3")
    EXPIRED
}
