/*
 * Checks that AuthInterceptor puts the saved access token on the outgoing request as a Bearer
 * Authorization header, and leaves the header off when the token is empty. Each test runs
 * intercept over a FakeChain and reads the request the chain was handed on.
 */
package network

import app.network4.AuthInterceptor
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import hk.lungfung.crm.AppTestRunner
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class AuthInterceptorTest {
    // Preferences that hold only an access token
    private fun prefs(token: String) = Proxy.newProxyInstance(
        AppPreferences::class.java.classLoader, arrayOf(AppPreferences::class.java)
    ) { _, method, _ -> if (method.name == "getAccessToken") token else null } as AppPreferences

    @Test
    fun savedTokenGoesOnTheRequest() {
        val chain = FakeChain(200, "{}")
        AuthInterceptor(prefs("token-123")).intercept(chain)
        assertEquals("Bearer token-123", chain.proceeded?.header("Authorization"))
    }

    @Test
    fun noTokenNoHeader() {
        val chain = FakeChain(200, "{}")
        // An empty token counts as no token here: the test expects no Authorization header at all,
        // not a bare "Bearer ".
        AuthInterceptor(prefs("")).intercept(chain)
        assertNull(chain.proceeded?.header("Authorization"))
    }
}
