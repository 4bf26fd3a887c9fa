/*
 * Interceptor tests hand this chain to intercept() and then look at proceeded for the request the
 * interceptor passed on, or at the returned Response. request() always gives the same GET to a
 * placeholder profile URL.
 */
package network

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/** A chain with no server: proceed() answers [code] with [body] and keeps the request it got. */
class FakeChain(private val code: Int, private val body: String) : Interceptor.Chain {
    private val original = Request.Builder().url("https://api.example/api/members/profile").build()
    /**
     * This stays null until proceed is called, so a test reading it with ?. sees null when the
     * interceptor never went on.
     */
    var proceeded: Request? = null

    override fun request(): Request = original

    override fun proceed(request: Request): Response {
        proceeded = request
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * The connection is null, and call() throws UnsupportedOperationException for any interceptor
     * that asks for it. Each timeout reads 0, and each with-method returns this chain unchanged,
     * ignoring the new value.
     */
    override fun connection(): Connection? = null
    override fun call(): Call = throw UnsupportedOperationException()
    override fun connectTimeoutMillis(): Int = 0
    override fun withConnectTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain = this
    override fun readTimeoutMillis(): Int = 0
    override fun withReadTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain = this
    override fun writeTimeoutMillis(): Int = 0
    override fun withWriteTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain = this
}
