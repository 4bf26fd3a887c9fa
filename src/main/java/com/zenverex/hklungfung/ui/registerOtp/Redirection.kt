package com.zenverex.hklungfung.ui.registerOtp

import android.os.Parcelable
import com.zenverex.hklungfung.datas.enums.OtpAction
import kotlinx.parcelize.Parcelize

/**
 * What the OTP page confirms, and the point of the app to go on to once it is confirmed (0 when
 * the page just returns).
 */
@Parcelize
data class Redirection(val action: OtpAction, val point: Int = 0) : Parcelable
