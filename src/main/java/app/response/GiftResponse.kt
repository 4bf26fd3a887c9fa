/*
 * Gson model of one gift line: its name and the points and stamps used for it.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class GiftResponse(

    @SerializedName(value = "gift_name")
    val giftName: String?,

    @SerializedName(value = "points_use")
    val pointsUse: Int?,

    @SerializedName(value = "stamps_use")
    val stampsUse: Int?

)
