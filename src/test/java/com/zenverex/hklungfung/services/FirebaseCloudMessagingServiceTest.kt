package com.zenverex.hklungfung.services

import app.request.UserLoginRequest
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.helper.LanguageHelper
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class FirebaseCloudMessagingServiceTest {

    // A new token, as FCM hands it to the service, is kept on the device and by the backend with
    // the signed-in member and the language
    @Test
    fun newTokenIsKeptByTheBackend() {
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<AppPreferences>().clearAll()
            koin.get<AccountRepository>().submitUserLogin(
                UserLoginRequest(phoneCode = "852", phoneNo = "91234567").apply { setPassword("Passw0rd!") })
        }
        Robolectric.setupService(FirebaseCloudMessagingService::class.java).onNewToken("device-token-1")

        // Both go out on their own coroutines
        val prefs = koin.get<AppPreferences>()
        var kept: String? = null
        val deadline = System.currentTimeMillis() + 20000
        while ((kept == null || prefs.fcmPushToken.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            kept = AppTestRunner.backend.pushToken("device-token-1")
        }
        assertNotNull(kept)
        val registration = JSONObject(kept!!)
        assertEquals(1L, registration.getLong("user_id"))
        assertEquals(LanguageHelper.getLanguageCode(), registration.getString("lang_code"))
        assertEquals("device-token-1", prefs.fcmPushToken)
    }
}
