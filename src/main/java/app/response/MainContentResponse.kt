/*
 * Pairs a content title with its text, decoded from the two JSON keys.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class MainContentResponse(
    @SerializedName("main_content_title")
    val title: String?,
    @SerializedName("main_content_str")
    val content: String?
)
