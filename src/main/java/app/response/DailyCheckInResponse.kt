/*
 * Holds daily check-in counts read from JSON keys; any count the payload omits stays null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class DailyCheckInResponse(
    @SerializedName("total_check_in")
    val totalCheckIn: Int?,
    @SerializedName("max_check_in")
    val maxCheckIn: Int?,
    @SerializedName("earn_stamps")
    val earnStamp: Int?
)
