package com.zenverex.hklungfung.ui.product.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.data.sources.ProductRepository2
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.models.product.Product

/**
 * arguments are the launch extras; the activity replaces them when a new intent arrives, so the
 * next fetch loads the new barcode.
 */
class ProductDetailViewModel(
    var arguments: Bundle,
    val productRepository: ProductRepository2
) : BaseCommonViewModel() {

    // Null until the first fetch returns, and when the server knows no product for the barcode.
    val product = MutableLiveData<Product?>()

    fun fetchProductDetail() {
        launch {
            showLoading()
            // A missing barcode extra is looked up as an empty code.
            val code = arguments.getString("barCodeExtra").orEmpty()
            // The product comes without its prices; they are asked for by the same code.
            product.value = productRepository.fetchProductByCode(code)?.also {
                it.priceInfo = productRepository.fetchPriceInfo(code)
            }
            hideLoading()
        }
    }
}
