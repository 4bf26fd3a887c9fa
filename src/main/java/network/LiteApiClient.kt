/*
 * A lighter BaseApiClient for an endpoint the caller passes in, with the same TLS-only OkHttp
 * setup and Gson date pattern as ApiClient. It has no custom type adapters and only
 * ApiHeaderInterceptor, so it adds no auth or error interceptors.
 */
package network

import android.content.Context
import app.network2.BaseApiClient
import app.network4.ApiHeaderInterceptor
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class LiteApiClient(context: Context, apiEndpoint: String) :
    BaseApiClient(context, apiEndpoint) {

    override fun createClientBuilder(): OkHttpClient.Builder {
        return super.createClientBuilder().apply {
            followSslRedirects(false)
            connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
        }
    }


    override fun createGsonBuilder(): GsonBuilder {
        // With no DateTypeAdapter, long fields are read as plain numbers.
        return GsonBuilder().setLenient().setPrettyPrinting().setDateFormat("yyyy-MM-dd HH:mm:ss")
            .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.VOLATILE)
    }

    override fun createInterceptors(): List<Interceptor> {
        return listOf(ApiHeaderInterceptor())
    }

}
