package app.response

import com.google.gson.annotations.SerializedName

/**
 * One discover article, in the list and on its own. Any field may be null.
 */
data class DiscoveryResponse(
    @SerializedName("discover_id")
    val id: Long?,
    @SerializedName("brand_name")
    val brandName: String?,
    @SerializedName("transaction_at")
    val transactionAt: String?,
    @SerializedName("transaction_uid")
    val transactionUid: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("thumbnails")
    val thumbnails: List<ThumbnailResponse>?,
    @SerializedName("store_code")
    val storeCode: String?,
    @SerializedName("store")
    val store: String?
)

data class ThumbnailResponse(
    @SerializedName("image_url")
    val imageUrl: String?
)
