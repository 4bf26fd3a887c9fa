package app.response

import com.google.gson.annotations.SerializedName

/**
 * The deals on sale now; deals is null when there are none.
 */
data class DealsResponse(
    @SerializedName("sale_list")
    val deals: List<DealResponse>?
)
