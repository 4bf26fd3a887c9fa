/*
 * Hand-written Parcelable answer choice. createFromParcel reads id then body, the same order
 * writeToParcel writes them.
 */
package com.zenverex.hklungfung.datas.models.engagement

import android.os.Parcel
import android.os.Parcelable

/**
 * One answer of a multiple-choice question.
 */
data class Choice(
    val id: Long,
    val body: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            // The !! throws on a null string; body is non-null in Kotlin, so writeToParcel never
            // writes one.
            return Choice(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }
}
