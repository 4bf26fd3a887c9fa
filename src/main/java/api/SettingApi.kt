/*
 * Declares the Retrofit calls for support details, about-us content, notification token
 * registration and contact messages. The two read calls send ut, dt and cc as query parameters,
 * while the two write calls send only a body.
 */
package api

import app.request.ContactUsRequest
import app.request.NotificationRequest
import app.response.AboutUsResponse
import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import app.response.SupportiveResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SettingApi {
    /**
     * Sends key as a query parameter next to the same ut, dt and cc values that getAboutUs takes.
     */
    @POST("setting/support/details")
    suspend fun getSupportDetails(
        @Query("key") key: String,
        @Query("ut") ut: String,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<SupportiveResponse>

    @POST("setting/aboutUs")
    suspend fun getAboutUs(
        @Query("ut") ut: String,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<AboutUsResponse>

    /**
     * This call and contactUs send only a serialized body and return ApiResponse<*>, so only the
     * envelope of the reply is typed.
     */
    @POST("regToken")
    suspend fun registerToken(@Body request: NotificationRequest): ApiResponse<*>

    @POST("contactUs")
    suspend fun contactUs(@Body request: ContactUsRequest): ApiResponse<*>
}
