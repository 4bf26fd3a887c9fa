/*
 * Wrapper whose video_list array becomes items, a nullable list of EVideoResponse.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class EVideoResponses(

    @SerializedName(value = "video_list")
    val items: List<EVideoResponse>?

)
