/*
 * Declares the Retrofit calls for a member's treasures: listing them, reading one treasure's
 * details, using a gift or a coupon and listing stamps. The read calls send dt and cc as query
 * parameters, while the two use calls send a ScanStaffCodeRequest body.
 */
package api

import app.request.ScanStaffCodeRequest
import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import app.response.MyStampsResponse
import app.response.MyTreasureResponse
import app.response.StaffCodeResponse
import app.response.TreasureDetailResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TreasureApi {
    @POST("treasure/list")
    suspend fun listTreasures(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<MyTreasureResponse>

    @POST("treasure/details")
    suspend fun getTreasureDetails(
        @Query("treasure_id") id: Long,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<TreasureDetailResponse>

    /**
     * The gift call and the coupon call share ScanStaffCodeRequest and StaffCodeResponse and
     * differ only in their path. Calling the wrong method sends the request to the other endpoint
     * without any type error.
     */
    @POST("treasure/gift/use")
    suspend fun useTreasureGift(
        @Body params: ScanStaffCodeRequest
    ): ApiResponse<StaffCodeResponse>

    @POST("treasure/coupon/use")
    suspend fun useTreasureCoupon(
        @Body params: ScanStaffCodeRequest
    ): ApiResponse<StaffCodeResponse>

    @POST("treasure/stamps")
    suspend fun getStamps(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<MyStampsResponse>
}
