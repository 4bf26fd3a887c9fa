/*
 * Draw result from JSON; reward_image fills url, remaining_times fills remainingTimes.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class DrawResponse(

    @SerializedName(value = "remaining_times")
    val remainingTimes: Int?,

    @SerializedName(value = "reward_image")
    val url: String?

)
