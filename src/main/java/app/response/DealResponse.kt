/*
 * Carries one deal decoded from JSON, keeping ids, title, image, sku and barcode as sent.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Start and end dates stay raw strings; nothing here parses them, and any absent key leaves null.
 */
data class DealResponse(
    @SerializedName("content")
    private val content: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("product_id")
    val productId: Long?,
    @SerializedName("sale_id")
    val saleId: Long?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("barcode")
    val barcode: String?
)
