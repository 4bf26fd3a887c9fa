/*
 * Declares the Retrofit calls for the home screen data, the popup page and the store district
 * list, each sending dt and cc as query parameters. It also declares a raw file download that
 * follows a different calling pattern from the rest.
 */
package api

import retrofit2.Call
import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import response.DistrictResponse
import response.HomeResponse
import app.response.PopupMarkingResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeApi {
    @POST("home/all")
    suspend fun getHome(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<HomeResponse>

    @POST("discover/popUpPage")
    suspend fun getPopUpPage(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<PopupMarkingResponse>

    @POST("store/district")
    suspend fun listDistricts(
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<DistrictResponse>

    @GET
    fun fetchFile(@Url fileUrl: String): Call<ResponseBody>

}
