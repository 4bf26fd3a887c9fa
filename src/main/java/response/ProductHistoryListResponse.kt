package response

import app.product.ProductHistoryResponse
import com.google.gson.annotations.SerializedName

/**
 * One page of the member's scanned products; items is null when the page is empty.
 */
data class ProductHistoryListResponse(
    @SerializedName("list")
    val items: List<ProductHistoryResponse>?
)
