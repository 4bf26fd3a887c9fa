package app.response

import com.google.gson.annotations.SerializedName

/**
 * One inbox message, in the list and on its own. Any field may be null.
 */
data class InboxResponse(
    @SerializedName("inbox_id")
    val id: Long?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("created_at")
    val created: String?,
    // 1 once the member has opened the message
    @SerializedName("is_read")
    val isRead: Int? = null,
    // The message's HTML, shown on its detail
    @SerializedName("content")
    val content: String? = null
)
