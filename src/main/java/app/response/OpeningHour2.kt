package app.response

import com.google.gson.annotations.SerializedName

/**
 * A store's opening hours for one day; count orders the days.
 */
data class OpeningHour2(
    @SerializedName("time")
    val time: String?,
    @SerializedName("count")
    val count: Int?
)

/**
 * A store's dispensing hours for one day; count orders the days.
 */
data class DispensingHour2(
    @SerializedName("time")
    val time: String?,
    @SerializedName("count")
    val count: Int?
)
