/*
 * Pairs a region calling code with a local phone number, and parcels both as strings. It renders
 * them as one international number through libphonenumber. Equality and hashing use both fields
 * together.
 */
package com.zenverex.hklungfung.datas.models.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import logging.AppLog

data class PhoneNumber(
        @SerializedName("region")
        val region: String,
        @SerializedName("phone")
        val phone: String
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumber) return false
        if (region != other.region) return false
        if (phone != other.phone) return false
        return true
    }

    override fun hashCode(): Int {
        var result = region.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }

    // Formats the phone in international form with the calling code taken from region; empty on failure
    override fun toString(): String  {
        AppLog.error("TAG "+ Locale.getDefault().country)
        // Parsing uses the device locale country, or US when that is empty. The parsed country
        // code is then replaced by region with any plus sign removed, so region "+852" gives 852,
        // and a non-numeric region gives 0. Any parse or format exception makes the result empty.
        return runCatching {
            PhoneNumberUtil.getInstance().run {
                val numberProto = PhoneNumberUtil.getInstance().parse(phone, Locale.getDefault().country.run {
                    if (isNullOrEmpty())
                        "US"
                    else
                        Locale.getDefault().country
                })
                numberProto.countryCode = region.replace("+","").toIntOrNull() ?: 0
                format(numberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            }
        }.getOrNull() ?: ""
    }

    /**
     * Writes region before phone; createFromParcel reads them in that order and throws if either
     * string comes back null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(region)
            writeString(phone)
        }
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel): PhoneNumber {
            return PhoneNumber(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
