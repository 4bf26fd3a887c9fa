/*
 * Describes one scan-history entry deserialized by Gson. It ties a product id, SKU and barcode to
 * a scan date kept as unparsed text.
 */
package app.product

import com.google.gson.annotations.SerializedName

/**
 * The id is a Long while productId is an Int, and any field may be null.
 */
data class ProductHistoryResponse(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("product_id")
    val productId: Int?,

    @SerializedName("product_sku")
    val productSku: String?,

    @SerializedName("product_barcode")
    val productBarCode: String?,

    @SerializedName("scan_date")
    val scanDate: String?,

    @SerializedName("sub_title")
    val subTitle: String?
)
