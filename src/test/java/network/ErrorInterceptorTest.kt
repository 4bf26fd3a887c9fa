/*
 * Drives ErrorInterceptor with FakeChain answers of chosen status and JSON body. A 422 is expected
 * to throw RequestException carrying the status and the body's message, a 401 the
 * UnauthorizedException subtype, and a 200 to come back unchanged.
 */
package network

import co.ralvarex.deeplink.networks.interceptors.UnauthorizedException
import com.google.gson.Gson
import com.ralvarex.common.RequestException
import hk.lungfung.crm.AppTestRunner
import network.errors.ErrorInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// Only the interceptor is under test, so the plain Application stands in for the app's own
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorInterceptorTest {
    private val interceptor = ErrorInterceptor(Gson())

    /**
     * Returns the RequestException that intercept threw, and fails the test naming the status when
     * intercept returns normally instead.
     */
    private fun failure(code: Int, body: String): RequestException {
        try {
            interceptor.intercept(FakeChain(code, body))
        } catch (e: RequestException) {
            return e
        }
        fail("no exception for status $code")
        // JUnit's fail is a void Java method, so Kotlin needs this throw to end the function
        // without a return value; fail throws first, so this line is never reached.
        throw AssertionError()
    }

    @Test
    fun errorStatusThrowsWithCodeAndBodyMessage() {
        val e = failure(422, """{"code":422,"message":"Wrong password","data":null}""")
        assertEquals(422, e.code)
        assertEquals("Wrong password", e.message)
    }

    @Test
    fun unauthorizedStatusThrowsUnauthorized() {
        val e = failure(401, """{"code":401,"message":"Token expired"}""")
        assertTrue(e is UnauthorizedException)
        assertEquals("Token expired", e.message)
    }

    @Test
    fun okStatusPassesTheBodyOn() {
        val body = """{"code":200,"message":"ok","data":{"id":1}}"""
        val response = interceptor.intercept(FakeChain(200, body))
        assertEquals(200, response.code)
        // string() reads the body text, which must equal what the chain answered with, so the
        // interceptor may not leave it consumed or changed.
        assertEquals(body, response.body?.string())
    }
}
