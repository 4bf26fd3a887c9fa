package app.response

import com.google.gson.annotations.SerializedName

/**
 * The lucky draw running now. Any field may be null.
 */
data class CurrentActiveResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?
)
