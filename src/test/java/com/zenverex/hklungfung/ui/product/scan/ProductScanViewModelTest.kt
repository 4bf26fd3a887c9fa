package com.zenverex.hklungfung.ui.product.scan

import android.os.Looper
import api.MemberApi
import api.ScanApi
import barcode.BarcodeVerifyState
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.responsitory.AccountRepositoryImp
import com.zenverex.hklungfung.datas.responsitory.LFPreferencesImpl
import com.zenverex.hklungfung.repositories.ProductRepository
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import network.ApiClient
import network.LiteApiClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A scanned barcode is looked up against the stand-in: a known product is verified, an unknown one fails
@RunWith(AppTestRunner::class)
class ProductScanViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun scan(code: String): Pair<ProductScanViewModel, List<BarcodeVerifyState>> {
        val prefs = LFPreferencesImpl(context, LanguageRepository.get(context))
        val model = ProductScanViewModel(AccountRepositoryImp(ApiClient(context, prefs).createService(MemberApi::class.java), prefs),
            ProductRepository(LiteApiClient(context, System.getProperty("lungfung.api.url")!!).createService(ScanApi::class.java)))
        var states: List<BarcodeVerifyState>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { states = model.verifyStateFlow.take(2).toList() }
        model.onCodeScanned(code)
        val deadline = System.currentTimeMillis() + 20000
        while (states == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model to states!!
    }

    @Test
    fun knownBarcodeVerifiedUnknownFails() {
        val (found, states) = scan("4891234567890")
        assertEquals(listOf(BarcodeVerifyState.Scanning, BarcodeVerifyState.Verified), states)
        // The detail page opens with the barcode of the product found
        assertEquals("4891234567890", found.createResultIntent().getStringExtra("barCodeExtra"))

        val (_, refused) = scan("0000000000000")
        assertEquals(listOf(BarcodeVerifyState.Scanning, BarcodeVerifyState.ScanCodeFailure), refused)
    }
}
