/*
 * Gson model of a reply carrying one link, null when absent.
 */
package co.ralvarex.deeplink.networks.responses

import com.google.gson.annotations.SerializedName

data class DeepLinkResponse(
    @SerializedName("link")
    val link: String? = null
)
