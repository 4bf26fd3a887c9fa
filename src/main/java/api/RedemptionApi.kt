/*
 * Declares the Retrofit calls that list redemptions, read one redemption, redeem a gift or a
 * coupon and list the stores for a gift. The list call and the two redeem calls send a serialized
 * request body. The detail call and the store call send the redemption id, dt and cc as query
 * parameters.
 */
package api

import app.request.RedeemCouponRequest
import app.request.RedeemGiftRequest
import app.request.RedemptionListRequest
import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import app.response.GiftDto
import app.response.RedeemCouponResponse
import app.response.RedeemDetailResponse
import app.response.RedeemResponseData
import response.RedemptionListResponse
import app.response.StoreListResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RedemptionApi {
    @POST("redemption/list")
    suspend fun listRedemptions(
        @Body request: RedemptionListRequest
    ): ApiResponse<RedemptionListResponse>

    /**
     * This call returns RedeemDetailResponse instead of ApiResponse, so code typed against the
     * ApiResponse envelope cannot take its result.
     */
    @POST("redemption/details")
    suspend fun getRedemptionDetails(
        @Query("redemption_id") id: Long,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): RedeemDetailResponse<RedeemResponseData>

    @POST("redemption/gift/redeem")
    suspend fun redeemGift(@Body params: RedeemGiftRequest): ApiResponse<GiftDto>

    @POST("redemption/coupon/redeem")
    suspend fun redeemCoupon(@Body params: RedeemCouponRequest): ApiResponse<RedeemCouponResponse>

    /**
     * It takes the same redemption_id query value as getRedemptionDetails, so one id serves both
     * calls.
     */
    @POST("redemption/gift/store")
    suspend fun getGiftStore(
        @Query("redemption_id") id: Long,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<StoreListResponse>
}
