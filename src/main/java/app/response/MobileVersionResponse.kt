package app.response

import com.google.gson.annotations.SerializedName

/**
 * Property names may change freely, but the SerializedName keys must match the payload exactly.
 */
data class MobileVersionResponse(
    @SerializedName("ver")
    val version: String?,
    @SerializedName("download_link")
    val updateLink: String?,
    @SerializedName("msg")
    val updateMessage: String?,
    // 1 when the version must be installed before the app can be used
    @SerializedName("force_update")
    val forceUpdate: Int? = null
)
