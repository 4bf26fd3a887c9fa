/*
 * Configures the app's main REST client on top of BaseApiClient by overriding three hooks: the
 * OkHttp builder, the Gson builder and the interceptor list. Each request goes through the auth,
 * language and error interceptors, and ErrorInterceptor is given the base class's gson instance.
 */
package network

import android.content.Context
import app.network2.BaseApiClient
import app.network4.AuthInterceptor
import app.network4.LanguageInterceptor
import com.google.gson.GsonBuilder
import com.zenverex.hklungfung.datas.enums.Gender
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.network.adapter.DateTypeAdapter
import com.zenverex.hklungfung.network.adapter.GenderTypeSerializer
import com.zenverex.hklungfung.network.adapter.RedeemTypeSerializer
import java.lang.reflect.Modifier
import network.errors.ErrorInterceptor
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The base URL is fixed (the lungfung.api.url system property may point it elsewhere); settings
 * are used only by AuthInterceptor.
 */
class ApiClient(context: Context, private val settings: AppPreferences) : BaseApiClient(context,
    System.getProperty("lungfung.api.url") ?: "https://api.example/api/") {

    override fun createClientBuilder(): OkHttpClient.Builder {
        return super.createClientBuilder().apply {
            // Stops redirects that switch between HTTP and HTTPS from being followed.
            followSslRedirects(false)
            // No cleartext spec is listed, so plain HTTP is refused; COMPATIBLE_TLS lets older
            // servers connect when MODERN_TLS fails.
            connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
        }
    }


    override fun createGsonBuilder(): GsonBuilder {
        // String dates must match this pattern to parse into Date; lenient mode also accepts
        // loosely formed JSON.
        return GsonBuilder().setLenient().setPrettyPrinting().setDateFormat("yyyy-MM-dd HH:mm:ss")
            .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.VOLATILE)
            .registerTypeAdapter(
                Long::class.javaPrimitiveType,
                DateTypeAdapter()
            )
            .registerTypeAdapter(RedeemType::class.java, RedeemTypeSerializer())
            .registerTypeAdapter(Gender::class.java, GenderTypeSerializer())
    }

    override fun createInterceptors(): List<Interceptor> {
        return listOf(AuthInterceptor(settings), LanguageInterceptor(), ErrorInterceptor(gson))
    }

}
