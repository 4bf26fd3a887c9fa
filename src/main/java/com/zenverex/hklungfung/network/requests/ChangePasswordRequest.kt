package com.zenverex.hklungfung.network.requests

import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import java.util.Date
import utils.DateFormats

/**
 * Changes the logged-in member's password. The passwords are kept hashed.
 */
class ChangePasswordRequest {
    @SerializedName("current_password")
    var currentPassword: String = ""
    @SerializedName("new_password")
    var newPassword: String = ""
    @SerializedName("confirm_password")
    var confirmPassword: String = ""
    @SerializedName("dt")
    private var dt: String = ""
    @SerializedName("cc")
    private var cc: String = ""

    fun isValid(): Boolean =
        currentPassword.isNotEmpty() && newPassword.isNotEmpty() && newPassword == confirmPassword

    // Stamps the request time and its checksum over action and time
    fun sign() {
        dt = DateFormats.format(Date(), DateFormats.SERVER_DATE_TIME_PATTERN)
        cc = CacheKeyHelper.toSHA256("changePassword$dt")
    }
}
