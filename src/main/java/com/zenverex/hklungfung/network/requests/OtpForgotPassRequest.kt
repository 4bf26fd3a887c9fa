package com.zenverex.hklungfung.network.requests

import android.os.Parcelable
import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize
import utils.DateFormats

/**
 * Asks for a forgot-password OTP for a member's phone. It also travels to the OTP screen in a
 * bundle, so the phone is at hand again when the code is verified.
 */
@Parcelize
data class OtpForgotPassRequest(
    @SerializedName("country_code")
    var phoneCode: String = "",
    @SerializedName("mobile")
    var phoneNo: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("dt")
    private var dt: String = "",
    @SerializedName("cc")
    private var cc: String = ""
) : Parcelable {

    fun isValid(): Boolean = phoneCode.isNotEmpty() && phoneNo.isNotEmpty()

    // Stamps the request time and its checksum over action, time and phone number
    fun sign() {
        dt = DateFormats.format(Date(), DateFormats.SERVER_DATE_TIME_PATTERN)
        cc = CacheKeyHelper.toSHA256("forgetPassword$dt$phoneNo")
    }
}
