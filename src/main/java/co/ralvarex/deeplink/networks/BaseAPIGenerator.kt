package co.ralvarex.deeplink.networks

import android.content.Context
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the parts of a REST adapter for [baseUrl]; the caller tunes the client builder and builds
 * [restAdapter] once.
 */
open class BaseAPIGenerator(val context: Context, val baseUrl: String) {
    val gson = Gson()
    val loggingInterceptor = HttpLoggingInterceptor()
    val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(loggingInterceptor)
    val restAdapterBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
    var restAdapter: Retrofit? = null
}
