/*
 * Holds a stamp total, an expiry date string and a nullable list of Treasure entries.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class MyTreasureResponse(
    @SerializedName("total_stemps")
    val totalStamps: Int?,
    @SerializedName("stemps_expiry_date")
    val expiredDate: String?,
    @SerializedName("treasure_list")
    val treasures: List<Treasure>?
)
