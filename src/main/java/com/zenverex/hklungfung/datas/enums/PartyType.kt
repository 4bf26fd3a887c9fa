package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Where a redemption is held. Any other server value reads as null and is mapped to NIL.
 */
enum class PartyType(val value: Int) {
    NIL(0),

    @SerializedName("1")
    ONLINE(1),

    @SerializedName("2")
    OFFLINE(2);

    companion object {
        fun fromValue(value: Int?): PartyType = values().firstOrNull { it.value == value } ?: NIL
    }
}
