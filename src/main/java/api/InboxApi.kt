/*
 * Declares the Retrofit calls that page through inbox messages and fetch one message by its Long
 * id. Each call sends dt and cc as query parameters and returns its payload wrapped in
 * ApiResponse.
 */
package api

import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import response.InboxListResponse
import app.response.InboxResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface InboxApi {
    /**
     * perPage and page go out unchanged, because this interface applies no range check to them.
     */
    @POST("inbox/list")
    suspend fun listInbox(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<InboxListResponse>

    @POST("inbox/id")
    suspend fun getInboxMessage(
        @Query("inbox_id") inboxId: Long,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<InboxResponse>
}
