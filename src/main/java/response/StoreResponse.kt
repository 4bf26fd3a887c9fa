package response

import com.google.gson.annotations.SerializedName

/**
 * One page of stores, each an app.response.StoreResponse.
 */
data class StoreResponse(
    @SerializedName("list")
    val stores: List<app.response.StoreResponse>?
)
