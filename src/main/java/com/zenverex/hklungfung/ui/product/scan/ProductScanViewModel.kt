package com.zenverex.hklungfung.ui.product.scan

import android.content.Intent
import androidx.lifecycle.asLiveData
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeViewModel
import com.zenverex.hklungfung.datas.models.product.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import productui.ProductState
import app.data.sources.ProductRepository2
import domain.repository.AccountRepository
import barcode.BarcodeVerifyState
import scanstate.ScanState

class ProductScanViewModel(
    mIAccountRepository: AccountRepository,
    private val productRepository: ProductRepository2
) : BaseScanCodeViewModel() {
    private val _scanState = MutableStateFlow(ScanState.ScanWithBarcode)
    val scanStateFlow = _scanState

    private val _productState = MutableStateFlow(ProductState(null))
    val productStateFlow = _productState

    val isLoading get() = _scanState.value == ScanState.ScanWithBarcode

    var scannedProduct: Product? = null
    val mUserInfoLive = mIAccountRepository.observeUserInfo().catch { handleError(it) }.distinctUntilChanged().asLiveData()

    override fun createResultIntent(): Intent {
        val intent = super.createResultIntent()
        // The extra is null when no product was fetched, including when fetchProductByCode threw.
        intent.putExtra("barCodeExtra", scannedProduct?.barcode)
        return intent
    }

    // Switches between scanning with the camera and typing the code in
    fun onClickEnterCode() {
        _scanState.value = if (_scanState.value == ScanState.ScanWithBarcode) ScanState.ScanWithInputCode else ScanState.ScanWithBarcode
    }

    // A typed code is looked up the same way as a scanned one
    fun verifyPromoCode(code: String) = onCodeScanned(code)

    override fun onCodeScanned(code: String) {
        // Scanning goes out before the lookup and Verified only after it returns; if the lookup
        // throws, Verified is never sent and ScanErrorHandler sends the outcome instead.
        launch(ScanErrorHandler(this)) {
            scannedProduct = null
            verifyChannel.send(BarcodeVerifyState.Scanning)
            // createResultIntent reads this value to fill the barcode extra.
            scannedProduct = productRepository.fetchProductByCode(code)
            verifyChannel.send(BarcodeVerifyState.Verified)
        }
    }
}
