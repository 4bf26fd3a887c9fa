/*
 * Social media tag whose title, description and image Gson serializes under the short keys st, sd
 * and si. Description and image default to empty strings when omitted.
 */
package co.ralvarex.deeplink.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SocialMediaTag(
    @SerializedName("st")
    val title: String,
    @SerializedName("sd")
    val description: String = "",
    @SerializedName("si")
    val image: String = ""
) {
    constructor(title: String, description: String) : this(title, description, "")

    constructor(title: String) : this(title, "", "")
}
