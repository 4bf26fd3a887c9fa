/*
 * Record kinds keyed by the int record_type. Gson reads the string form through SerializedName,
 * and fromValue maps a plain int. labelRes gives the string the record list shows as the row
 * title.
 */
package com.zenverex.hklungfung.datas.enums

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import hk.lungfung.crm.R

/**
 * Kind of a membership record (record_type). labelRes is the row title in the record list.
 */
enum class RecordType(val value: Int, @StringRes val labelRes: Int) {
    /**
     * With no serialized name, NIL is reached through fromValue's fallback.
     */
    NIL(0, R.string.enum_record_type_nil),

    @SerializedName("1")
    IN_STORE_PURCHASE(1, R.string.enum_record_type_in_store_purchase),

    @SerializedName("2")
    ONLINE_PURCHASE(2, R.string.enum_record_type_online_purchase),

    @SerializedName("3")
    GIFT_REDEMPTION(3, R.string.enum_record_type_gift_redemption),

    @SerializedName("4")
    COUPON_REDEMPTION(4, R.string.enum_record_type_coupon_redemption),

    @SerializedName("5")
    GIFT_EXPIRED(5, R.string.enum_record_type_gift_expired),

    @SerializedName("6")
    COUPON_EXPIRED(6, R.string.enum_record_type_coupon_expired),

    @SerializedName("7")
    STAFF_ADJUSTMENT(7, R.string.enum_record_type_staff_adjustment);

    companion object {
        /**
         * Scans the constants in order; null or an unlisted int falls back to NIL, so fromValue(3)
         * gives GIFT_REDEMPTION and fromValue(8) gives NIL.
         */
        fun fromValue(value: Int?): RecordType = values().firstOrNull { it.value == value } ?: NIL
    }
}
