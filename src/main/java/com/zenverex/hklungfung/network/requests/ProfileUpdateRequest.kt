package com.zenverex.hklungfung.network.requests

import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.Gender
import java.util.Date
import utils.DateFormats

/**
 * The editable part of a member's profile; dob is a server date text.
 */
class ProfileUpdateRequest {
    @SerializedName("first_name")
    var firstName: String = ""
    @SerializedName("last_name")
    var lastName: String = ""
    @SerializedName("email")
    var email: String = ""
    @SerializedName("birthday")
    var dob: String = ""
    @SerializedName("gender")
    var gender: Gender = Gender.UNKNOWN
    @SerializedName("dt")
    private var dt: String = ""
    @SerializedName("cc")
    private var cc: String = ""

    // Names filled in and a well-formed email
    fun isValid(): Boolean = firstName.isNotBlank() && lastName.isNotBlank() &&
        android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

    // Stamps the request time and its checksum over action, time and email
    fun sign() {
        dt = DateFormats.format(Date(), DateFormats.SERVER_DATE_TIME_PATTERN)
        cc = CacheKeyHelper.toSHA256("profileUpdate$dt$email")
    }
}
