/*
 * Gson model whose metaData keeps any JSON value as a JsonElement tree for the caller.
 */
package co.ralvarex.deeplink.networks.responses

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ExtraMetaDataResponse(
    @SerializedName("metaData")
    val metaData: JsonElement? = null
)
