package app.response

import com.google.gson.annotations.SerializedName

/**
 * The member's video sign-in progress after watching one: progress of total.
 */
data class VideoSubmitResponse(
    @SerializedName("progress")
    val progress: Int?,
    @SerializedName("total")
    val total: Int?
)
