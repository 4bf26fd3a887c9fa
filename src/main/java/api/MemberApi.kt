/*
 * Declares the Retrofit calls for member accounts: login, registration, profile, passwords,
 * referrals, SMS codes and account deletion. Calls with structured input send a serialized @Body
 * object, and the rest send query parameters. The nested ProfileHelper builds the dt and cc pair
 * for getProfile, so callers don't have to assemble those values. Several calls return
 * ApiResponse<*>, so callers can read only the envelope and get no typed payload.
 */
package api

import app.referral.ReferralRequest
import app.request.UserLoginRequest
import app.response.ApiError
import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import response.LoginResponse
import response.ReferralResponse
import app.support.CacheKeyHelper
import com.zenverex.hklungfung.network.requests.ChangePasswordRequest
import com.zenverex.hklungfung.network.requests.OtpForgotPassRequest
import com.zenverex.hklungfung.network.requests.ProfileUpdateRequest
import com.zenverex.hklungfung.network.requests.ResetPasswordRequest
import com.zenverex.hklungfung.network.requests.VerifyForgotPassOtpRequest
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import utils.DateFormats
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberApi {

    /**
     * Kotlin allows a class nested in an interface, and the companion object makes fetchProfile
     * callable as MemberApi.ProfileHelper.fetchProfile(api) without creating an instance.
     */
    class ProfileHelper {
        companion object {
            // The cache key is derived from "profile" plus the same timestamp sent as dt.
            suspend fun fetchProfile(api: MemberApi): ApiResponse<ApiError> {
                // The clock is read once and the result is reused for dt and for the hash input,
                // so the two values always agree. Reading the clock twice could produce different
                // strings.
                val timestamp = DateFormats.currentDateTime()
                val cacheKey = CacheKeyHelper.toSHA256("profile" + timestamp)
                return api.getProfile(timestamp, cacheKey)
            }
        }
    }

    @POST("members/changePassword")
    suspend fun changePassword(@Body params: ChangePasswordRequest): ApiResponse<*>

    @POST("members/profile/update")
    suspend fun updateProfile(@Body params: ProfileUpdateRequest): ApiResponse<*>

    @POST("members/referral")
    suspend fun getReferral(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<ReferralResponse>

    /**
     * The country code and the mobile number go out as separate query values, and the payload
     * comes back typed as a plain String.
     */
    @POST("members/sms/app_code")
    suspend fun sendSmsCode(
        @Query("country_code") phoneCode: String,
        @Query("mobile") phoneNo: String,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<String>

    @POST("members/resetPassword")
    suspend fun resetPassword(@Body params: ResetPasswordRequest): ApiResponse<*>

    @POST("members/referralCheck")
    suspend fun checkReferral(@Body params: ReferralRequest): ApiResponse<*>

    @POST("members/app_register")
    suspend fun registerApp(@Body request: RegisterRequest): ApiResponse<*>

    @POST("members/app_login")
    suspend fun login(@Body request: UserLoginRequest): ApiResponse<LoginResponse>

    /**
     * ProfileHelper.fetchProfile calls this method, supplying dt and cc derived from a single
     * timestamp.
     */
    @POST("members/profile")
    suspend fun getProfile(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<ApiError>

    /**
     * The reason travels in the query string, so Retrofit URL-encodes the reason text.
     */
    @POST("members/accountDelete")
    suspend fun deleteAccount(
        @Query("delete_reason") reason: String,
        @Query("dt") dt: String,
        @Query("cc") cc: String,
    ): ApiResponse<*>

    @POST("members/forgetPassword/code")
    suspend fun verifyForgotPassword(
        @Body request: VerifyForgotPassOtpRequest,
    ): ApiResponse<*>

    /**
     * The payload is typed as Int here, while sendSmsCode types its payload as String.
     */
    @POST("members/sms/forgetPassword/code")
    suspend fun sendForgotPassOtp(
        @Body request: OtpForgotPassRequest
    ): ApiResponse<Int>


}
