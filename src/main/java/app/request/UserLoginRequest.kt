/*
 * Gson login body. setPassword keeps the typed password in a transient field and puts only its
 * SHA-256 form in the serialized password. isValid checks the input before sending.
 * refreshLoginSignature fills dt and cc from the current time and phone number.
 */
package app.request

import app.support.CacheKeyHelper
import utils.DateFormats
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserLoginRequest(
    @SerializedName("country_code")
    var phoneCode: String = "",

    @SerializedName("mobile")
    var phoneNo: String = "",

    @SerializedName("password")
    private var password: String = "",

    @SerializedName("device_token")
    var deviceToken: String = "",

    @SerializedName("dt")
    private var dt: String = "",

    @SerializedName("cc")
    private var cc: String = ""
) {

    @Transient
    var plainPassword: String = ""

    fun setPassword(pass: String) {
        plainPassword = pass
        password = CacheKeyHelper.toSHA256(pass)
    }

    fun isValid(): Boolean {
        // A password given through the constructor leaves plainPassword empty, so this is true
        // only after setPassword with non-empty text.
        return phoneCode.isNotEmpty() && phoneNo.isNotEmpty() && plainPassword.isNotEmpty()
    }

    fun refreshLoginSignature() {
        // dt comes from DateFormats.format on a new Date. cc then hashes a fixed prefix, dt and
        // phoneNo joined together.
        this.dt = DateFormats.format(Date())
        val plainKey = "app_login$dt$phoneNo"
        this.cc = CacheKeyHelper.toSHA256(plainKey)
    }
}
