/*
 * Gson model for one district, mapping the district_id key to id.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class DistrictResponse(

    @SerializedName(value = "district_id")
    val id: Long?,

    @SerializedName(value = "name")
    val name: String?

)
