package com.zenverex.hklungfung.datas.models.product

import adapter.ListItem
import com.zenverex.hklungfung.datas.models.common.Thumbnail

/**
 * A product found by its barcode, with its gallery, texts and the products shown beside it. The
 * price comes from a second call, so it is set later.
 */
data class Product(
    val id: Long,
    val sku: String,
    val barcode: String,
    val images: List<Thumbnail>,
    val brandName: String,
    val productName: String,
    val shortDescription: String,
    var price: PriceInfo?,
    val description: String,
    val moreInfo: MoreInfo,
    val relatedProducts: List<Product>,
    val recommendedProducts: List<Product>
) : ListItem {

    // The detail screen and the recommendation rows use these names
    val thumbnails: List<Thumbnail> get() = images
    val name: String get() = brandName
    val summary: String get() = shortDescription
    val details: String get() = productName
    val secondaryProducts: List<Product> get() = recommendedProducts
    var priceInfo: PriceInfo?
        get() = price
        set(value) {
            price = value
        }

    // Member prices come with the price info, which only the price call fills
    fun hasMemberPrice(): Boolean = price != null

    fun hasDiscount(): Boolean = (price?.discountPrice ?: 0f) > 0f

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Product && iFlexibleItem.id == id

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Product && iFlexibleItem == this
}
