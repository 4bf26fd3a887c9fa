/*
 * Holds point and stamp totals and a stamp expiry date left as an unparsed string.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class MyStampsResponse(
    @SerializedName("total_points")
    val totalPoints: Int?,
    @SerializedName("total_stemps")
    val totalStamps: Int?,
    @SerializedName("stemps_expiry_date")
    val expiredDate: String?
)
