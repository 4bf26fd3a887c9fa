package com.zenverex.hklungfung.base.otp

import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.auth.ForgotPassResult
import com.ralvarex.common.bases.BaseCommonAndroidViewModel
import com.zenverex.hklungfung.network.requests.OtpForgotPassRequest
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** The OTP page's model: the code the member typed is verified by the subclass. */
abstract class BaseOtpViewModel(application: Application) : BaseCommonAndroidViewModel(application) {

    /**
     * The phone number the code was sent to, shown in the page's hint.
     */
    val binding = MutableLiveData<String>()

    /**
     * Seconds left before another code may be asked for; 0 once the timer has finished.
     */
    val secondsLeft = MutableLiveData<Long>()
    var resendEnabled = false

    /**
     * Rendezvous channels: each result of asking for a code (requestOtpChannel) or of verifying it
     * (eventChannel) reaches one collector once.
     */
    val requestOtpChannel = Channel<ForgotPassResult>()
    val requestOtpFlow = requestOtpChannel.receiveAsFlow()
    val eventChannel = Channel<ForgotPassResult>()
    val eventFlow = eventChannel.receiveAsFlow()

    // One-minute wait before the member may ask for a new code
    val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            secondsLeft.value = millisUntilFinished / 1000
        }

        override fun onFinish() {
            resendEnabled = true
            secondsLeft.value = 0
        }
    }

    /**
     * Reads the phone number from the pending request that the extras carry; the phone code
     * may come with its "+" (the phone field's "+852") or without it.
     */
    fun setExtras(extras: Bundle) {
        val register = extras.getParcelable<RegisterRequest>("source_from#register")
        val forgotPassword = extras.getParcelable<OtpForgotPassRequest>("source_from#forgot_password")
        binding.value = when {
            register != null -> "+${register.phoneCode.removePrefix("+")} ${register.phoneNo}"
            forgotPassword != null -> "+${forgotPassword.phoneCode.removePrefix("+")} ${forgotPassword.phoneNo}"
            else -> ""
        }
    }

    /** Asks for a code; isResend is true when the member asks again. */
    abstract fun requestOtp(isResend: Boolean)

    abstract fun verifyOtp(otp: String?)

    fun submitOtp(otp: String?) = verifyOtp(otp)

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }
}
