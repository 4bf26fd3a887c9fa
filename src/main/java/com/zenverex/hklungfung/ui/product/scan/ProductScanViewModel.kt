package com.zenverex.hklungfung.ui.product.scan

import android.content.Intent
import androidx.lifecycle.asLiveData
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeViewModel
import com.zenverex.hklungfung.datas.models.product.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.a_2
import kotlinx.coroutines.flow.catch
import productui.ProductState
import products.ProductRepository
import domain.repository.AccountRepository
import barcode.BarcodeVerifyState
import scanstate.ScanUiState

class ProductScanViewModel(
    mIAccountRepository: AccountRepository,
    private val productRepository: ProductRepository
) : BaseScanCodeViewModel() {
    private val _scanState = MutableStateFlow<ScanUiState>(ScanUiState.Idle)
    val scanStateFlow = _scanState

    private val _productState = MutableStateFlow(ProductState(null))
    val productStateFlow = _productState

    val isLoading get() = _scanState.value == ScanUiState.Idle

    var scannedProduct: Product? = null
    val mUserInfoLive = a_2.e(mIAccountRepository.getUserFlow().catch { handleError(it) }).asLiveData()

    override fun createResultIntent(): Intent {
        val intent = super.createResultIntent()
        // The extra is null when no product was fetched, including when fetchProductByCode threw.
        intent.putExtra("barCodeExtra", scannedProduct?.barcode)
        return intent
    }

    override fun onCodeScanned(code: String) {
        // Verifying goes out before the lookup and Reset only after it returns; if the lookup
        // throws, Reset is never sent and ScanErrorHandler sends the outcome instead.
        launch(ScanErrorHandler(this)) {
            verifyChannel.send(BarcodeVerifyState.Verifying)
            // createResultIntent reads this value to fill the barcode extra.
            scannedProduct = productRepository.fetchProductByCode(code)
            verifyChannel.send(BarcodeVerifyState.Reset)
        }
    }
}
