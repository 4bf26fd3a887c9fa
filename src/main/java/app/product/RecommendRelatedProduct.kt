/*
 * Summarizes a product used in the recommend and related lists of ProductDetailResponse. Its
 * barcode property maps from product_barcode, the key the other types name productBarCode.
 */
package app.product

import com.google.gson.annotations.SerializedName

data class RecommendRelatedProduct(
    @SerializedName("image_path")
    val imagePath: String?,

    @SerializedName("name")
    val name : String?,

    @SerializedName("party_type")
    val partyType : Int?,

    @SerializedName("product_id")
    val productId : Int?,

    @SerializedName("product_sku")
    val productSku : String?,
    @SerializedName("product_barcode")
    val barcode : String?
)
