/*
 * Declares the Retrofit calls for lucky draws, check-ins, sales, videos and questionnaires. Each
 * method is a suspend function, so it must be called from a coroutine, and each returns its
 * payload wrapped in ApiResponse. Every method except submitQuestionnaire sends its values,
 * including dt and cc, as URL query parameters even though the HTTP method is POST, so those
 * requests carry no body.
 */
package api

import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import app.response.CurrentActiveResponse
import app.response.DailyCheckInResponse
import app.response.DealsResponse
import app.response.DrawResponse
import app.response.EVideoResponses
import app.response.LuckyDrawGifResponse
import app.response.QuestionnaireSubmissionResponse
import app.response.QuestionsResponse
import app.response.VideoSubmitResponse
import com.zenverex.hklungfung.network.requests.register.QuestionnaireRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface EngagementApi {
    @POST("engagement/luckyDraw/start")
    suspend fun startLuckyDraw(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<DrawResponse>

    @POST("engagement/cylaTiaIn")
    suspend fun cylaTiaIn(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<DailyCheckInResponse>

    /**
     * Returns the same type as cylaTiaIn, so both check-in paths can share response handling.
     */
    @POST("engagement/storeCheckIn")
    suspend fun storeCheckIn(
        @Query("store_code") code: String,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<DailyCheckInResponse>

    /**
     * This is the only engagement call that also takes ut, which is sent as a query parameter next
     * to dt and cc.
     */
    @POST("engagement/luckyDraw/image")
    suspend fun getLuckyDrawImage(
        @Query("ut") ut: String,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<LuckyDrawGifResponse>

    @POST("engagement/sale/list")
    suspend fun listSales(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<DealsResponse>

    @POST("engagement/video/list")
    suspend fun listVideos(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<EVideoResponses>

    @POST("engagement/questionnaire/list")
    suspend fun listQuestionnaires(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<QuestionsResponse>

    /**
     * Takes no id, unlike the draw and check-in calls above, so the request holds only dt and cc.
     */
    @POST("engagement/luckyDraw/currentActive")
    suspend fun getActiveLuckyDraw(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<CurrentActiveResponse>

    /**
     * Unlike every other call in this interface, this one adds no query parameters and sends only
     * the serialized QuestionnaireRequest body, so no separate dt or cc values are attached here.
     */
    @POST("engagement/questionnaire/submit")
    suspend fun submitQuestionnaire(
        @Body request: QuestionnaireRequest
    ): ApiResponse<QuestionnaireSubmissionResponse>

    /**
     * The Long video id is written into the query string as its decimal text, next to dt and cc.
     */
    @POST("engagement/video/submit")
    suspend fun submitVideo(
        @Query("video_id") id: Long,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<VideoSubmitResponse>
}
