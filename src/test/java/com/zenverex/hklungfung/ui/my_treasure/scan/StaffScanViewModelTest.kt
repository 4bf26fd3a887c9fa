package com.zenverex.hklungfung.ui.my_treasure.scan

import android.os.Bundle
import android.os.Looper
import api.MemberApi
import api.TreasureApi
import app.request.UserLoginRequest
import barcode.BarcodeVerifyState
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.models.treasure.StaffCodeInfo
import com.zenverex.hklungfung.datas.responsitory.AccountRepositoryImp
import com.zenverex.hklungfung.datas.responsitory.LFPreferencesImpl
import com.zenverex.hklungfung.datas.responsitory.TreasureRepositoryImp
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Using a held coupon: the staff's code verifies it and the result carries the code info; a
// second use is answered 309 (already used), which counts as a scan of a valid code
@RunWith(AppTestRunner::class)
class StaffScanViewModelTest {

    @Test
    fun staffCodeUsesTheCouponOnce() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = LFPreferencesImpl(context, LanguageRepository.get(context))
        val client = ApiClient(context, prefs)
        runBlocking {
            prefs.clearAll()
            AccountRepositoryImp(client.createService(MemberApi::class.java), prefs)
                .submitUserLogin(UserLoginRequest(phoneCode = "852", phoneNo = "98765432").apply { setPassword("Secret123") })
        }
        val args = Bundle().apply {
            putLong("treasureIdExtra", 3)
            putInt("redeemTypeExtra", RedeemType.COUPONS.value)
        }
        val model = StaffScanViewModel(args, TreasureRepositoryImp(client.createService(TreasureApi::class.java)))
        val states = mutableListOf<BarcodeVerifyState>()
        CoroutineScope(Dispatchers.Unconfined).launch { model.verifyStateFlow.collect { states.add(it) } }

        model.onCodeScanned("1111")
        awaitState(states, 2)
        assertEquals(listOf(BarcodeVerifyState.Scanning, BarcodeVerifyState.Verified), states)
        val info = model.createResultIntent().getParcelableExtra<StaffCodeInfo>("EXTRA_VALUE")!!
        assertEquals("ST001", info.clientCode)

        model.onCodeScanned("1111")
        awaitState(states, 4)
        assertEquals(BarcodeVerifyState.ScanCodeSuccess, states[3])
    }

    private fun awaitState(states: List<BarcodeVerifyState>, count: Int) {
        val deadline = System.currentTimeMillis() + 20000
        while (states.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
