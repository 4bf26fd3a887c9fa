package network

import android.content.Context
import app.network2.BaseApiClient
import app.network4.AuthInterceptor
import app.network4.ErrorInterceptor
import app.network4.LanguageInterceptor
import com.google.gson.GsonBuilder
import com.zenverex.hklungfung.datas.enums.Gender
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.network.adapter.DateTypeAdapter
import com.zenverex.hklungfung.network.adapter.GenderTypeSerializer
import com.zenverex.hklungfung.network.adapter.RedeemTypeSerializer
import http.HttpClient
import http.Interceptor
import java.lang.reflect.Modifier
import okhttp3.b_2

/**
 * The base URL is fixed; settings are used only by AuthInterceptor.
 */
class ApiClient(context: Context, private val settings: AppPreferences) : BaseApiClient(context,
    "https://api.example/api/") {

    override fun createClientBuilder(): HttpClient.Builder {
        return super.createClientBuilder().apply {
            followSslRedirects = false
            tlsVersions(listOf(b_2.f, b_2.g))
        }
    }


    override fun createGsonBuilder(): GsonBuilder {
        // excludeFieldsWithModifiers replaces Gson's default exclusions, so TRANSIENT and STATIC
        // are repeated here alongside VOLATILE.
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
        // Interceptors run in list order; ErrorInterceptor receives this client's gson.
        return listOf(AuthInterceptor(settings), LanguageInterceptor(), ErrorInterceptor(gson))
    }

}
