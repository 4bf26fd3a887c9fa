package app.response

import com.google.gson.annotations.SerializedName

/**
 * The about-us page. Any field may be null.
 */
data class AboutUsResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("image")
    val imageUrl: String?
)
