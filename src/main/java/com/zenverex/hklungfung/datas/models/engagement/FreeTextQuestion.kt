/*
 * Models a question answered in free text, adding list comparison and Parcel support on top of
 * Question. Its three fields go to the parcel as id, title, then the type's enum name, and the
 * Parcel constructor reads them back in that order.
 */
package com.zenverex.hklungfung.datas.models.engagement

import android.os.Parcel
import android.os.Parcelable

import com.zenverex.hklungfung.datas.enums.QuestionType

import adapter.ListItem

data class FreeTextQuestion (
    private val id: Long,
    private val title: String,
    private val type: QuestionType
) : Question(id, title, type) {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        QuestionType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun getId() = id
    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        // Uses the data class equals, so id, title and type must all match.
        return iFlexibleItem is FreeTextQuestion && iFlexibleItem == this
    }

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is FreeTextQuestion && iFlexibleItem.id == this.id
    }

    override fun getTitle() = title
    override fun getType() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // Stored by name and read back with QuestionType.valueOf, which throws on a name it does
        // not know.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeTextQuestion> {
        override fun createFromParcel(parcel: Parcel): FreeTextQuestion {
            return FreeTextQuestion(parcel)
        }

        override fun newArray(size: Int): Array<FreeTextQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
