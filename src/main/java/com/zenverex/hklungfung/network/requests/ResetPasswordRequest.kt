package com.zenverex.hklungfung.network.requests

import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import java.util.Date
import utils.DateFormats

/**
 * Sets a new password after a verified forgot-password OTP. The passwords are kept hashed.
 */
class ResetPasswordRequest {
    @SerializedName("email")
    var email: String = ""
    @SerializedName("otp")
    var otp: String = ""
    @SerializedName("new_password")
    var newPassword: String = ""
    @SerializedName("confirm_password")
    var confirmPassword: String = ""
    @SerializedName("dt")
    private var dt: String = ""
    @SerializedName("cc")
    private var cc: String = ""

    fun isValid(): Boolean = otp.isNotEmpty() && newPassword.isNotEmpty() && newPassword == confirmPassword

    // Stamps the request time and its checksum over action, time and OTP
    fun sign() {
        dt = DateFormats.format(Date(), DateFormats.SERVER_DATE_TIME_PATTERN)
        cc = CacheKeyHelper.toSHA256("resetPassword$dt$otp")
    }
}
