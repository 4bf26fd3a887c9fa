/*
 * Declares the Retrofit calls that page through member records and fetch the details of one
 * record. Each call sends its values, including dt and cc, as query parameters.
 */
package api

import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import response.RecordListResponse
import app.response.RecordResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface RecordApi {
    @POST("members/myRecord/list")
    suspend fun listRecords(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<RecordListResponse>

    /**
     * The details call needs both record_id and record_type, so the caller must supply both and an
     * id alone is not enough.
     */
    @POST("members/myRecord/details")
    suspend fun getRecordDetails(
        @Query("record_id") recordId: Long,
        @Query("record_type") recordType: Int,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<RecordResponse>
}
