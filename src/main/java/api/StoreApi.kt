/*
 * Declares a single Retrofit call that posts a StoreRequest body and returns the store list
 * wrapped in ApiResponse.
 */
package api

import app.request.StoreRequest
import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import response.StoreResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StoreApi {
    @POST("store/list")
    suspend fun listStores(@Body request: StoreRequest): ApiResponse<StoreResponse>
}
