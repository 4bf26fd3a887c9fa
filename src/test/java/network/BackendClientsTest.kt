package network

import android.net.Uri
import android.os.Looper
import co.ralvarex.deeplink.CentralizeDeepLink
import co.ralvarex.deeplink.data.GenerateLinkData
import deeplink.DeepLinkResolver
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import app.request.UserLoginRequest
import com.ralvarex.common.RequestException
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.responsitory.LFPreferencesImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own clients, as the app builds them, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class BackendClientsTest {
    private fun <T> await(resolver: DeepLinkResolver<T>): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            resolver.result?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no result")
    }

    @Test
    fun shortLinkIsGeneratedAndResolved() {
        val deepLink = CentralizeDeepLink.getInstance()
        val link = await(deepLink.generateDeepLink(GenerateLinkData(mapOf("page_type" to "product", "barcode" to "4891234567890"), "https://example.invalid/")))
        val token = Uri.parse(link).lastPathSegment!!
        val metaData = JSONObject(await(CentralizeDeepLink.extraShortLink(deepLink, token)))
        assertEquals("product", metaData.getString("page_type"))
        assertEquals("4891234567890", metaData.getString("barcode"))
    }

    // A wrong password, and the right one in another form than the app's hash of it
    @Test
    fun aWrongPasswordOrAnotherFormIsRefused() {
        val prefs = LFPreferencesImpl(RuntimeEnvironment.getApplication(), LanguageRepository.get(RuntimeEnvironment.getApplication()))
        val member = ApiClient(RuntimeEnvironment.getApplication(), prefs).createService(api.MemberApi::class.java)
        val wrong = UserLoginRequest(phoneCode = "852", phoneNo = "91234567").apply { setPassword("not-the-password") }
        val typed = UserLoginRequest(phoneCode = "852", phoneNo = "91234567", password = "Passw0rd!")
        for (request in listOf(wrong, typed)) {
            request.refreshLoginSignature()
            val error = assertThrows(RequestException::class.java) { runBlocking { member.login(request) } }
            assertEquals(314, error.code)
            assertTrue(error.message!!.isNotEmpty())
        }
    }

    @Test
    fun videoPlayLinkComesThroughTheLiteClient() {
        val api = LiteApiClient(RuntimeEnvironment.getApplication(), System.getProperty("lungfung.video.url")!!)
            .createService(api.VideoApi::class.java)
        val play = runBlocking { api.getVideoPlay("700001") }
        assertTrue(play.play?.progressive.orEmpty().any { !it.link.isNullOrEmpty() })
    }
}
