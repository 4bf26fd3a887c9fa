package com.zenverex.hklungfung.ui.registerOtp

import android.os.Parcelable
import com.zenverex.hklungfung.datas.enums.OtpAction
import kotlinx.parcelize.Parcelize

/**
 * What the OTP page confirms (the action with its pending request) and the seconds the member
 * waits before another code may be asked for.
 */
@Parcelize
data class Redirection(
    val action: OtpAction,
    val resendSeconds: Int = 60,
) : Parcelable
