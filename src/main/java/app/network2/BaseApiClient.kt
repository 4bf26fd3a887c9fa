package app.network2

import android.content.Context
import c7.o_2
import c7.r_2
import com.google.gson.GsonBuilder
import d7.d
import okhttp3.logging.HttpLoggingInterceptor
import app.network.adapters.d0_2
import app.network.converter.a_2

abstract class BaseApiClient(context: Context, baseUrl: String) {
    var retrofit: d0_2? = null

    private val loggingInterceptor = HttpLoggingInterceptor()

    private val clientBuilder = r_2.a_2()

    open fun createClientBuilder(): r_2.a_2 {
        val timeOutValue = 60L

        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // write and read timeouts, in seconds
        clientBuilder.w = d.b(timeOutValue)
        clientBuilder.v = d.b(timeOutValue)

        for (itc in createInterceptors()) {
            clientBuilder.c.add(itc)
        }

        return clientBuilder
    }

    abstract fun createInterceptors(): List<o_2>
    private fun createGsonConverter(): a_2 = a_2(gson.value)
    private val gson = lazy { createGsonBuilder().create() }
    abstract fun createGsonBuilder(): GsonBuilder

    /**
     * Built during construction, so createGsonBuilder runs before subclass properties are
     * initialized and must not read them.
     */
    private val retrofitBuilder: d0_2.b_2 = d0_2.b_2().apply {
        a(baseUrl)
        c.add(createGsonConverter())
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // The client and Retrofit instance are built on the first call only and reused for every
        // later service.
        if (retrofit == null) {
            retrofitBuilder.a = r_2(createClientBuilder())
            retrofit = retrofitBuilder.b()
        }
        return retrofit!!.b(serviceClass)
    }
}
