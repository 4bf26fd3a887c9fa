package app.network4

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the video API for the JSON version of its replies that VideoApi is written against.
 */
class ApiHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/vnd.vimeo.*+json;version=3.4")
            .build()
        return chain.proceed(request)
    }
}
