package app.network4

import com.zenverex.hklungfung.helper.LanguageHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which language to answer in, as the app's language code ("1" English,
 * "2" traditional Chinese, "3" simplified Chinese).
 */
class LanguageInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept-Language", LanguageHelper.getLanguageCode())
            .build()
        return chain.proceed(request)
    }
}
