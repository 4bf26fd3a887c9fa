/*
 * Request body for generating a link; Gson writes pageUrl as page_url and isForceCreate as
 * is_force_create, and the other fields under their own names.
 */
package co.ralvarex.deeplink.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GenerateLinkRequest(
    val type: String = "short",
    val metadata: Map<String, Any>,
    @SerializedName("page_url")
    val pageUrl: String,
    @SerializedName("is_force_create")
    val isForceCreate: Boolean = false
) {
    companion object { }
}
