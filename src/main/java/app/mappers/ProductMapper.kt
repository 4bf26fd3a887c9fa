/*
 * Builds product models from detail and related-product responses, replacing null ids with -1 and
 * null text with empty strings. The detail mapper sends its related and recommended lists through
 * toRelatedProduct. That gives flat products with empty descriptions, empty nested lists and a
 * MoreInfo of empty strings and 0, so nesting stops after one level. Price stays null in both.
 */
package app.mappers

import app.product.ProductDetailResponse
import app.product.RecommendRelatedProduct

import com.zenverex.hklungfung.datas.models.common.Thumbnail
import com.zenverex.hklungfung.datas.models.product.MoreInfo
import com.zenverex.hklungfung.datas.models.product.Product

fun ProductDetailResponse.toProduct(): Product {
    return Product(
        id = this.productId?.toLong() ?: -1L,
        sku = this.productSku ?: "",
        barcode = this.productBarCode ?: "",
        images = this.productImageList?.map { image ->
            Thumbnail(image.seq ?: -1, image.imagePath ?: "")
        } ?: emptyList(),
        brandName = this.name ?: "",
        productName = this.subTitle ?: "",
        shortDescription = this.shortDescription ?: "",
        price = null,
        description = this.description ?: "",
        moreInfo = MoreInfo(
            manufacturer = manufacture ?: "",
            measurement = size ?: "",
            important = importantKnowing ?: "",
            howToUse = infoDescription ?: "",
            expiryDate = System.currentTimeMillis(),
        ),
        relatedProducts = this.relatedProductList?.map { it.toRelatedProduct() } ?: emptyList(),
        recommendedProducts = this.recommendProductList?.map { it.toRelatedProduct() } ?: emptyList(),
    )
}

fun RecommendRelatedProduct.toRelatedProduct(): Product =
    Product(
        id = this.productId?.toLong() ?: -1L,
        sku = this.productSku ?: "",
        barcode = this.barcode ?: "",
        images = listOf(imagePath).map { Thumbnail(0, it ?: "") },
        brandName = this.name ?: "",
        productName = "",
        shortDescription = "",
        price = null,
        description = "",
        moreInfo = MoreInfo("", "", "", "",0L),
        relatedProducts = emptyList(),
        recommendedProducts = emptyList(),
    )
