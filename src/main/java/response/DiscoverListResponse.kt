package response

import app.response.DiscoveryResponse
import com.google.gson.annotations.SerializedName

/**
 * One page of discover articles; items is null when the page is empty.
 */
data class DiscoverListResponse(
    @SerializedName("list")
    val items: List<DiscoveryResponse>?
)
