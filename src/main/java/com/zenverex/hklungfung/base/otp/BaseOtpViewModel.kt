package com.zenverex.hklungfung.base.otp

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The OTP page's model: the code the member typed is verified by the subclass. */
abstract class BaseOtpViewModel(application: Application) : AndroidViewModel(application) {
    abstract fun verifyOtp(otp: String?)

    fun submitOtp(otp: String?) = verifyOtp(otp)
}
