package response

import app.response.InboxResponse
import com.google.gson.annotations.SerializedName

/**
 * One page of inbox messages; items is null when the page is empty.
 */
data class InboxListResponse(
    @SerializedName("list")
    val items: List<InboxResponse>?
)
