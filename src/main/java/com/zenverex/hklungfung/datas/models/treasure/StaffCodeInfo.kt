package com.zenverex.hklungfung.datas.models.treasure

import android.os.Parcelable
import com.zenverex.hklungfung.datas.enums.RedeemType
import kotlinx.parcelize.Parcelize

/**
 * What the staff's code gives back when a held gift or coupon is used: the passcode shown to the
 * staff and until when it is valid. Carried to the QR code screen in the extras.
 */
@Parcelize
data class StaffCodeInfo(
    val redeemType: RedeemType,
    val name: String,
    val dateTime: Long,
    val validUntil: Long,
    val passcode: String,
    val clientCode: String,
    val imageUrl: String = ""
) : Parcelable {
    val code: String get() = passcode
}
