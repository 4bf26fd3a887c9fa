package com.zenverex.hklungfung.datas.enums

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import hk.lungfung.crm.R

/**
 * How a redemption is paid for. Sent as redemption_method with its int value; navigation arguments
 * and the success screen carry the same value.
 */
enum class RedeemMethod(val value: Int, @StringRes val labelRes: Int) {
    @SerializedName("0")
    NIL(0, R.string.enum_redeem_method_nil),

    @SerializedName("1")
    POINT(1, R.string.enum_redeem_method_point),

    @SerializedName("2")
    STAMP(2, R.string.enum_redeem_method_stamp);

    val id: Int get() = value

    val buttonType: Int get() = value

    // The balance label shown beside the remaining points or stamps
    @StringRes
    fun pointsLabel(): Int = labelRes

    companion object {
        fun fromValue(value: Int?): RedeemMethod = values().firstOrNull { it.value == value } ?: NIL
    }
}
