/*
 * Declares the Retrofit calls for discover content: one fetches a single entry by its Long id, the
 * other fetches one page of entries. Both are suspend functions that send every argument as a URL
 * query parameter and return the payload wrapped in ApiResponse.
 */
package api

import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import response.DiscoverListResponse
import app.response.DiscoveryResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface DiscoverApi {
    @POST("discover/id")
    suspend fun getDiscoverById(
        @Query("discover_id") discoverId: Long,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<DiscoveryResponse>

    @POST("discover/list")
    suspend fun listDiscover(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<DiscoverListResponse>
}
