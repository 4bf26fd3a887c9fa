/*
 * Builds Retrofit services on an OkHttp client with 60-second read and write timeouts, the
 * subclass's interceptors and body logging. Subclasses supply the interceptors and the Gson setup.
 * createService builds the Retrofit instance on its first call and reuses it on later calls.
 */
package app.network2

import android.content.Context
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseApiClient(context: Context, baseUrl: String) {
    var retrofit: Retrofit? = null

    private val loggingInterceptor = HttpLoggingInterceptor()

    private val clientBuilder = OkHttpClient.Builder()

    open fun createClientBuilder(): OkHttpClient.Builder {
        val timeOutValue = 60L

        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // write and read timeouts, in seconds
        clientBuilder.writeTimeout(timeOutValue, TimeUnit.SECONDS)
        clientBuilder.readTimeout(timeOutValue, TimeUnit.SECONDS)

        // Subclass interceptors are added before the logging one, so OkHttp runs them first and
        // the log shows requests after they have changed them.
        for (itc in createInterceptors()) {
            clientBuilder.addInterceptor(itc)
        }
        clientBuilder.addInterceptor(loggingInterceptor)

        return clientBuilder
    }

    abstract fun createInterceptors(): List<Interceptor>
    private fun createGsonConverter(): GsonConverterFactory = GsonConverterFactory.create(gson)
    protected val gson by lazy { createGsonBuilder().create() }
    abstract fun createGsonBuilder(): GsonBuilder

    /**
     * This initializer runs in the base constructor, so createGsonBuilder is called before any
     * subclass properties are set, and overrides must not read them.
     */
    private val retrofitBuilder: Retrofit.Builder = Retrofit.Builder().apply {
        baseUrl(baseUrl)
        addConverterFactory(createGsonConverter())
    }

    fun <S> createService(serviceClass: Class<S>): S {
        if (retrofit == null) {
            retrofitBuilder.client(createClientBuilder().build())
            retrofit = retrofitBuilder.build()
        }
        return retrofit!!.create(serviceClass)
    }
}
