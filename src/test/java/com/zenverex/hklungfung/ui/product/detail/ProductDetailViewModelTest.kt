package com.zenverex.hklungfung.ui.product.detail

import android.os.Bundle
import android.os.Looper
import api.ScanApi
import com.zenverex.hklungfung.repositories.ProductRepository
import hk.lungfung.crm.AppTestRunner
import network.LiteApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Product detail loads the scanned product from the stand-in together with its prices
@RunWith(AppTestRunner::class)
class ProductDetailViewModelTest {

    @Test
    fun scannedProductComesWithItsPrices() {
        val context = RuntimeEnvironment.getApplication()
        val model = ProductDetailViewModel(
            Bundle().apply { putString("barCodeExtra", "4891234567890") },
            ProductRepository(LiteApiClient(context, System.getProperty("lungfung.api.url")!!).createService(ScanApi::class.java))
        )
        model.fetchProductDetail()
        val deadline = System.currentTimeMillis() + 20000
        while (model.product.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val product = model.product.value!!
        assertEquals("4891234567890", product.barcode)
        assertTrue(product.hasMemberPrice() && product.hasDiscount())
    }
}
