package app.response

import com.google.gson.annotations.SerializedName

/**
 * The stores where a gift can be picked up.
 */
data class StoreListResponse(
    @SerializedName("list")
    val stores: List<Item>?
) {
    data class Item(
        @SerializedName("store_id")
        val id: Long?,
        @SerializedName("name")
        val name: String?
    )
}
