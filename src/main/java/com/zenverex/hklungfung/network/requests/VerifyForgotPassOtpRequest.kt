package com.zenverex.hklungfung.network.requests

import android.os.Parcelable
import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize
import utils.DateFormats

/**
 * Checks a forgot-password OTP. Once verified it is handed to the reset screen, which carries its
 * email and OTP over into the reset request.
 */
@Parcelize
data class VerifyForgotPassOtpRequest(
    @SerializedName("otp")
    var otp: String = "",
    @SerializedName("mobile")
    var phone: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("dt")
    private var dt: String = "",
    @SerializedName("cc")
    private var cc: String = ""
) : Parcelable {

    // Stamps the request time and its checksum over action, time and phone number
    fun sign() {
        dt = DateFormats.format(Date(), DateFormats.SERVER_DATE_TIME_PATTERN)
        cc = CacheKeyHelper.toSHA256("forgetPassword$dt$phone")
    }
}
