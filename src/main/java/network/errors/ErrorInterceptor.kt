/*
 * Intercepts each response by reading the body fully as text, parsing it into a BaseResponse whose
 * code is replaced by the HTTP status, and, for any status other than 200, logging the URL and
 * body before throwing.
 */
package network.errors

import android.util.Log
import com.ralvarex.common.RequestException
import co.ralvarex.deeplink.networks.interceptors.UnauthorizedException
import co.ralvarex.deeplink.networks.responses.BaseResponse
import com.google.gson.Gson
import json.types.GsonMapper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Reads every response body as a [BaseResponse], logs responses whose code is not 200 and
 * throws [UnauthorizedException] for 401 or [RequestException] for any other non-200 code.
 */
class ErrorInterceptor(private val gson: Gson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val httpResponse = chain.proceed(chain.request())
        // The body stream can be read only once; a missing body becomes an empty string.
        val body = httpResponse.body?.string() ?: ""
        // An empty or unparsable body makes this block throw, so the fallback built from the HTTP
        // status and message is used instead.
        val baseResponse = try {
            gson.fromJson(body, BaseResponse::class.java).apply {
                this.code = httpResponse.code
            }
        } catch (ex: Throwable) {
            null
        } ?: BaseResponse<Any>(httpResponse.code, httpResponse.message)

        if (baseResponse.code != 200) {
            val errorLogJson = try {
                GsonMapper.prettyGson.toJson(
                    ErrorLog(
                        httpResponse.request.url.toString(),
                        body
                    )
                ) ?: "{}"
            } catch (ex: Throwable) {
                ex.printStackTrace()
                null
            }
            Log.d("Error", " Response: ${errorLogJson ?: "{}"}")
        }

        // Only 200 passes, so any other status, including 201 or 204, throws; for example 401
        // gives UnauthorizedException and 500 gives RequestException with code 500.
        when (baseResponse.code) {
            200 -> {
            }
            else -> {
                (when (baseResponse.code) {
                    401 -> {
                        UnauthorizedException(baseResponse.message ?: "")
                    }
                    else -> RequestException(
                        baseResponse.message ?: "", baseResponse.code
                    )
                }).run {
                    throw this
                }
            }

        }

        // The body was consumed above, so hand on a fresh copy of it
        val mediaType = httpResponse.body?.contentType()
        // The new body keeps the original content type.
        return httpResponse.newBuilder().body(body.toResponseBody(mediaType)).build()
    }


    data class ErrorLog(val url: String, val message: String)

}
