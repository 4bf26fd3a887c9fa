package app.network4

import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the saved access token on every request as a bearer token. Without a token (not logged
 * in) the request goes out unchanged.
 */
class AuthInterceptor(private val settings: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = settings.accessToken
        val request = if (token.isEmpty()) chain.request() else chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
