/*
 * Declares one call that fetches the playback data for a video id and returns VideoPlayResponse
 * directly, not wrapped in ApiResponse.
 */
package api

import response.VideoPlayResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface VideoApi {
    /**
     * The fixed fields=play query is part of the path template, and Retrofit URL-encodes videoId
     * when it fills in {video_id}.
     */
    @GET("me/videos/{video_id}?fields=play")
    suspend fun getVideoPlay(
        @Path("video_id") videoId: String
    ): VideoPlayResponse
}
