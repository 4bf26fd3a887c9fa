package com.zenverex.hklungfung.datas.models.store

import adapter.ListItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A shop of the chain, as listed and as carried to its detail screen in the extras.
 */
@Parcelize
data class Store(
    val id: Long,
    val name: String,
    val address: String,
    val profileImage: String,
    val districtId: Long,
    val latitude: Double,
    val longitude: Double,
    val description: String,
    val contactNumber: String,
    val openingHours: List<OpeningHour>,
    val dispensingHours: List<DispensingHour>
) : ListItem, Parcelable {

    // The list and the detail screen name the image and the phone differently
    val cover: String get() = profileImage
    val imageUrl: String get() = profileImage
    val phone: String get() = contactNumber
    // The list row's second line; a store carries no city of its own, so it shows the address
    val city_name: String get() = address

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Store && iFlexibleItem.id == id && iFlexibleItem.name == name

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is Store && iFlexibleItem == this
}
