/*
 * Describes one store decoded from JSON, with contact details, location, and lists of opening and
 * dispensing hours.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are nullable Doubles, so a store may lack coordinates; ohs holds the
 * opening_hour list.
 */
data class StoreResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("district_id")
    val districtId: Long?,
    @SerializedName("contact_no")
    val contactNo: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("dispensing_hour")
    val dispensingHours: List<DispensingHour2>?,
    @SerializedName("opening_hour")
    val ohs: List<OpeningHour2>?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
