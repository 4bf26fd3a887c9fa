/*
 * Groups a title and content with a nullable list of MainContentResponse title-and-text sections.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class SupportiveResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("main_content_list")
    val mainContents: List<MainContentResponse>?
)
