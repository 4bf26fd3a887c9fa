package app.response

import com.google.gson.annotations.SerializedName

/**
 * The stamps that watching one video earned, and the member's points after it.
 */
data class VideoSubmitResponse(
    @SerializedName("earn_stamps")
    val earnStamps: Int?,
    @SerializedName("total_points")
    val totalPoints: Int?
)
