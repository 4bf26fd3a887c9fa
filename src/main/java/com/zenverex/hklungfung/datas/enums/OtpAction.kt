package com.zenverex.hklungfung.datas.enums

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an OTP confirms. Each action carries the extras (the pending request) that the OTP screen
 * reads back once the code is verified.
 */
sealed class OtpAction : Parcelable {
    abstract val extras: Bundle

    @Parcelize
    data class Register(override val extras: Bundle) : OtpAction()

    @Parcelize
    data class ForgotPassword(override val extras: Bundle) : OtpAction()
}
