package response

import app.response.RecordResponse
import com.google.gson.annotations.SerializedName

/**
 * One page of membership records; items is null when the page is empty.
 */
data class RecordListResponse(
    @SerializedName("list")
    val items: List<RecordResponse>?
)
