package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Direction of a staff adjustment, sent as "+" or "-" in the record's type field.
 */
enum class RecordSigns {
    NIL,

    @SerializedName("+")
    PLUS,

    @SerializedName("-")
    MINUS
}
