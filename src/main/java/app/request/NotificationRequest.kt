/*
 * Carries a push token registration, with an optional user id and a language code. All fields are
 * fixed at construction except dt and cc, which sign fills in. Gson serializes the fields under
 * the SerializedName keys. The checksum covers only the token and time, not the user id or
 * language.
 */
package app.request

import utils.DateFormats
import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.helper.LanguageHelper
import java.util.Date

class NotificationRequest(
    token: String,
    userId: Long?
) {
    @SerializedName("user_id")
    private val userId: Long? = userId
    @SerializedName("push_token")
    private val token: String = token
    @SerializedName("lang_code")
    private val lang: String = LanguageHelper.getLanguageCode()
    @SerializedName("dt")
    private var dateTime: String = ""
    @SerializedName("cc")
    private var signature: String = ""

    // Stamps the request time and its checksum over action, time and token
    fun sign() {
        dateTime = DateFormats.format(Date(), DateFormats.SERVER_DATE_TIME_PATTERN)
        // userId and lang are left out of this checksum.
        signature = CacheKeyHelper.toSHA256(
            "regToken${dateTime}$token"
        )
    }

    override fun toString(): String {
        return "NotificationRequest(" +
                "userId=$userId, " +
                "token=$token, " +
                "lang=$lang, " +
                "dt=$dateTime, " +
                "cc=$signature" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationRequest) return false

        if (userId != other.userId) return false
        if (token != other.token) return false
        if (lang != other.lang) return false
        if (dateTime != other.dateTime) return false
        if (signature != other.signature) return false

        return true
    }

    override fun hashCode(): Int {
        // A null user id contributes 0 to the hash.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + token.hashCode()
        result = 31 * result + lang.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }
}
