/*
 * Wraps a deep-link REST API behind a process-wide singleton: initialize builds the HTTP client
 * and API once, and getInstance returns that same object later. generateDeepLink and
 * extraShortLink each return a DeepLinkResolver at once, run their request on an IO coroutine, and
 * pass the resulting string or the exception back on the main dispatcher. Both requests send the
 * AppConfiguration, converted to a string map, as their first argument.
 */
package co.ralvarex.deeplink

import android.content.Context
import androidx.annotation.Keep
import app.deeplink.api.DeepLinkApi
import okhttp3.Interceptor as o_2
import co.ralvarex.deeplink.data.AppConfiguration
import co.ralvarex.deeplink.data.Environment
import co.ralvarex.deeplink.data.GenerateLinkData
import co.ralvarex.deeplink.data.GenerateLinkRequest
import co.ralvarex.deeplink.networks.BaseAPIGenerator
import com.google.gson.JsonNull
import deeplink.DeepLinkResolver
import network.errors.ErrorInterceptor
import json.types.GsonMapper
import json.types.MapTypeToken
import app.network3.ApiGenerator
import okhttp3.ConnectionSpec
import okhttp3.logging.HttpLoggingInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * environment and context are used only in init to build the API, while config is kept because
 * every request sends it.
 */
class CentralizeDeepLink(private val config: AppConfiguration, environment: Environment, context: Context) {
    private val api: DeepLinkApi

    init {
        // The generator is given the environment's base URL, so the environment passed at
        // initialize fixes the host for this instance.
        val generator: BaseAPIGenerator = ApiGenerator(context, environment.apiUrl)
        // The REST adapter is only built when the generator has none yet
        if (generator.restAdapter == null) {
            // BODY level logs full request and response bodies through the generator's logging
            // interceptor.
            generator.loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            val clientBuilder = generator.httpClientBuilder
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
            clientBuilder.readTimeout(30, TimeUnit.SECONDS)
            val interceptors = emptyList<o_2>().toMutableList()
            interceptors.add(ErrorInterceptor(generator.gson))
            // Each collected interceptor is added to the client, and here the list holds only
            // ErrorInterceptor, built with the generator's Gson.
            interceptors.map { clientBuilder.addInterceptor(it) }
            clientBuilder.retryOnConnectionFailure(false)
            // Both TLS specs are allowed, so servers that only support the older compatible cipher
            // suites can still connect.
            clientBuilder.connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
            generator.restAdapterBuilder.client(clientBuilder.build())
            generator.restAdapter = generator.restAdapterBuilder.build()
        }
        // The non-null assertion relies on the branch above having set restAdapter whenever it was
        // null.
        api = generator.restAdapter!!.create(DeepLinkApi::class.java)
    }

    /**
     * Returns the resolver before the request finishes, and callers register callbacks on it to
     * get the link on the main thread.
     */
    fun generateDeepLink(request: GenerateLinkData): DeepLinkResolver<String> {
        val resultResolver = DeepLinkResolver<String>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val currentConfig = GsonMapper.run { config.toStringMap() }
                val socialMediaTag = request.socialMediaTag?.let {
                    // Round-trips socialMediaTag through JSON to turn the object into a plain map
                    // of its fields.
                    GsonMapper.gson.fromJson<Map<String, Any>>(
                        GsonMapper.gson.toJson(it),
                        MapTypeToken().type
                    )
                }
                // Copies metadata so the caller's map is left unchanged. Tag entries are merged
                // last, so metadata {title: a} plus tag {title: b} sends title b.
                val generateRequest = request.metadata.toMutableMap().also {
                    if (socialMediaTag != null) {
                        it.putAll(socialMediaTag)
                    }
                }.let {
                    GenerateLinkRequest(
                        type = request.type,
                        metadata = it,
                        pageUrl = request.pageUrl,
                        isForceCreate = request.isForceCreate
                    )
                }
                val response = api.generateDeepLink(currentConfig, generateRequest)
                withContext(Dispatchers.Main) {
                    // A missing data or link reaches handleResult as null.
                    resultResolver.handleResult(response.data?.link)
                }
            } catch(e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // If no failure callback is set, the exception is only printed.
                    resultResolver.failureCallback?.onFailure(e)
                }
            }
        }

        return resultResolver
    }

    @Keep
    companion object {
        @Volatile
        private var instance : CentralizeDeepLink? = null

        @JvmStatic
        fun initialize(config: AppConfiguration, env: Environment, context: Context): CentralizeDeepLink {
            // Double-checked locking means the volatile read skips the lock once the instance is
            // set. Later calls return the first instance and ignore their own arguments.
            return instance ?: synchronized(CentralizeDeepLink::class) {
                instance ?: CentralizeDeepLink(config, env, context).also {
                    instance = it
                }
            }
        }

        /**
         * Throws unless initialize has already run in this process.
         */
        fun getInstance(): CentralizeDeepLink {
            return instance ?: throw RuntimeException("CentralizeDeepLink.initialize haven't called yet")
        }

        @JvmStatic
        fun extraShortLink(link: CentralizeDeepLink, shortToken: String): DeepLinkResolver<String> {
            val resultResolver = DeepLinkResolver<String>()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val currentConfig = GsonMapper.run { link.config.toStringMap() }
                    val response = link.api.extractDeepLink(currentConfig, emptyMap(), shortToken)
                    withContext(Dispatchers.Main) {
                        // Metadata becomes its JSON text. A JSON null or a missing data or
                        // metaData yields an empty string, so handleResult never receives null
                        // here.
                        val metaData = response.data
                            ?.metaData
                            ?.let { data ->
                                if (data == JsonNull.INSTANCE) {
                                    null
                                } else data.toString()
                            }.orEmpty()
                        resultResolver.handleResult(metaData)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        resultResolver.failureCallback?.onFailure(e)
                    }
                }
            }

            return resultResolver
        }
    }
}
