package response

import com.google.gson.annotations.SerializedName

/**
 * Every district a store can be in, each an app.response.DistrictResponse.
 */
data class DistrictResponse(
    @SerializedName("list")
    val districts: List<app.response.DistrictResponse>?
)
