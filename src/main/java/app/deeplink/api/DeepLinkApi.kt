/*
 * Declares Retrofit suspend endpoints that generate a deep link from a request body and extract
 * metadata for a short URI. Each call sends the caller's header map and returns its payload
 * wrapped in BaseResponse.
 */
package app.deeplink.api

import co.ralvarex.deeplink.data.GenerateLinkRequest
import co.ralvarex.deeplink.networks.responses.BaseResponse
import co.ralvarex.deeplink.networks.responses.DeepLinkResponse
import co.ralvarex.deeplink.networks.responses.ExtraMetaDataResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface DeepLinkApi {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @POST("/api/v1/deeplink/generate")
    suspend fun generateDeepLink(
        @HeaderMap appConfig: Map<String, String>,
        @Body request: GenerateLinkRequest
    ): BaseResponse<DeepLinkResponse>

    /**
     * With no leading slash this path resolves relative to the base URL, and the token is appended
     * as the shortUri query parameter.
     */
    @POST("v1/deeplink/extract")
    suspend fun extractDeepLink(
        @HeaderMap appConfig: Map<String, String>,
        @Body metaData: Map<String, Boolean>,
        @Query("shortUri") token: String
    ): BaseResponse<ExtraMetaDataResponse>
}
