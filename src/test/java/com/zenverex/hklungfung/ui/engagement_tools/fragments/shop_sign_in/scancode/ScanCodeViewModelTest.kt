package com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode

import android.os.Looper
import api.EngagementApi
import api.MemberApi
import app.request.UserLoginRequest
import barcode.BarcodeVerifyState
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.responsitory.AccountRepositoryImp
import com.zenverex.hklungfung.datas.responsitory.EngagementRepositoryImp
import com.zenverex.hklungfung.datas.responsitory.LFPreferencesImpl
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

// Shop sign-in: scanning a shop's code checks in there; a second scan the same day is answered
// 309, which the screen takes as a scan of a valid code, not a failure
@RunWith(AppTestRunner::class)
class ScanCodeViewModelTest {

    @Test
    fun scanChecksInOncePerShopAndDay() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = LFPreferencesImpl(context, LanguageRepository.get(context))
        val client = ApiClient(context, prefs)
        val account = AccountRepositoryImp(client.createService(MemberApi::class.java), prefs)
        runBlocking {
            prefs.clearAll()
            account.submitUserLogin(UserLoginRequest(phoneCode = "852", phoneNo = "98765432").apply { setPassword("Secret123") })
        }
        val stampsBefore = account.getCurrentUser().stamps
        val model = ScanCodeViewModel(EngagementRepositoryImp(client.createService(EngagementApi::class.java), prefs), account)
        val states = mutableListOf<BarcodeVerifyState>()
        CoroutineScope(Dispatchers.Unconfined).launch { model.verifyStateFlow.collect { states.add(it) } }

        model.onCodeScanned("ST002")
        awaitState(states, 2)
        assertEquals(listOf(BarcodeVerifyState.Scanning, BarcodeVerifyState.Verified), states)
        // The stand-in's store gives one stamp; the member's profile was loaded again
        assertEquals(stampsBefore + 1, account.getCurrentUser().stamps)

        model.onCodeScanned("ST002")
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
