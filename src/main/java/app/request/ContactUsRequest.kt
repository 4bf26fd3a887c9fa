/*
 * Builds the body of a contact request, which Gson serializes under the SerializedName keys. The
 * caller fills the four text fields through the setters, checks them with isValid, and then calls
 * sign to stamp dt and cc. The checksum includes email, so email has to be set before sign. equals
 * and hashCode cover all six fields, so two requests built from the same input still differ once
 * they are signed at different times.
 */
package app.request

import utils.DateFormats
import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import java.util.Date

class ContactUsRequest {
    @SerializedName("name")
    private var name: String = ""
    @SerializedName("email")
    private var email: String = ""
    @SerializedName("title")
    private var title: String = ""
    @SerializedName("message")
    private var message: String = ""
    @SerializedName("dt")
    private var dateTime: String = ""
    @SerializedName("cc")
    private var signature: String = ""

    /**
     * Only checks for emptiness, so a value made only of spaces still passes.
     */
    fun isValid(): Boolean {
        return name.isNotEmpty() && email.isNotEmpty() &&
                title.isNotEmpty() && message.isNotEmpty()
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setEmail(email: String) {
        this.email = email
    }

    /**
     * The parameter is named no but writes the title field.
     */
    fun setTitle(no: String) {
        this.title = no
    }

    fun setMessage(message: String) {
        this.message = message
    }

    // Stamps the request time and its checksum over action, time and email
    fun sign() {
        dateTime = DateFormats.format(Date(), DateFormats.SERVER_DATE_TIME_PATTERN)
        // Action, time and email are joined without separators; changing email after this call
        // leaves cc stale until sign runs again.
        signature = CacheKeyHelper.toSHA256("contactUs${dateTime}${email}")
    }

    /**
     * The title is printed under the label no.
     */
    override fun toString(): String {
        return "ContactUsRequest(" +
                "name=$name, " +
                "email=$email, " +
                "no=$title, " +
                "message=$message, " +
                "dt=$dateTime, " +
                "cc=$signature" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUsRequest) return false

        if (name != other.name) return false
        if (email != other.email) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (dateTime != other.dateTime) return false
        if (signature != other.signature) return false

        return true
    }

    /**
     * Combines the same six fields that equals compares, using the usual multiply-by-31 pattern,
     * so equal requests hash equally.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }
}
