/*
 * Update description passed between components as a Parcelable and printed as JSON through Gson.
 * writeToParcel and createFromParcel must keep one field order: latestVersion, content, extra,
 * then the type's enum name.
 */
package com.zenverex.v2.updater.datas

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.zenverex.v2.updater.datas.enums.UpdateType

data class Version(
    var latestVersion: String = "",
    var content: String = "",
    var extra: String? = null,
    var type: UpdateType = UpdateType.OPTIONAL,
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(latestVersion)
        dest.writeString(content)
        dest.writeString(extra)
        dest.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Version=" + Gson().toJson(this)
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field the platform looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Version> {
        override fun createFromParcel(parcel: Parcel): Version {
            // The first two reads and the type name use !!, so they throw on a written null;
            // valueOf throws on an unknown name.
            return Version(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                UpdateType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Version?> {
            return arrayOfNulls(size)
        }
    }
}
