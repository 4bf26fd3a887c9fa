/*
 * Models one product's detail payload that Gson fills from JSON. Some property names differ from
 * their keys, for example productImageList from image_list and recommendProductList from
 * recommend_list.
 */
package app.product

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON yields null. The recommend and
 * related lists share the RecommendRelatedProduct item type.
 */
data class ProductDetailResponse(
    @SerializedName("product_id")
    val productId: Int?,

    @SerializedName("product_sku")
    val productSku: String?,

    @SerializedName("product_barcode")
    val productBarCode: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("image_list")
    val productImageList: List<ProductImage>?,

    @SerializedName("important_knowing")
    val importantKnowing: String?,

    @SerializedName("info_description")
    val infoDescription: String?,

    @SerializedName("manufacture")
    val manufacture: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("recommend_list")
    val recommendProductList: List<RecommendRelatedProduct>?,

    @SerializedName("related_list")
    val relatedProductList: List<RecommendRelatedProduct>?,

    @SerializedName("short_description")
    val shortDescription: String?,

    @SerializedName("size")
    val size: String?,

    @SerializedName("sub_title")
    val subTitle: String?
)
