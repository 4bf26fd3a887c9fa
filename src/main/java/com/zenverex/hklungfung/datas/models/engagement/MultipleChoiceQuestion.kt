/*
 * Models a question with a list of choices, comparable in a list and passable through a Parcel.
 * Writing puts id, title and type name first, then a count followed by each Choice written by
 * itself; reading uses the count to call Choice's creator that many times, so both sides must keep
 * this layout.
 */
package com.zenverex.hklungfung.datas.models.engagement

import android.os.Parcel
import android.os.Parcelable

import com.zenverex.hklungfung.datas.enums.QuestionType

import adapter.ListItem

import java.util.ArrayList

data class MultipleChoiceQuestion (
    private val id: Long,
    private val title: String,
    private val type: QuestionType,
    val choices: ArrayList<Choice>
) : Question(id, title, type) {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        QuestionType.valueOf(parcel.readString()!!),
        mutableListOf<Choice>().apply {
            // For a count of 3, three Choice records are read back to back; a count of 0 gives an
            // empty list.
            repeat(parcel.readInt()){
                add(Choice.CREATOR.createFromParcel(parcel))
            }
        } as ArrayList<Choice>
    ) {
    }

    override fun getId() = id
    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        // The data class equals also compares choices, so a change in any choice counts as changed
        // content.
        return iFlexibleItem is MultipleChoiceQuestion && iFlexibleItem == this
    }

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is MultipleChoiceQuestion && iFlexibleItem.id == this.id
    }

    override fun getTitle() = title
    override fun getType() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(type.name)
        parcel.writeInt(choices.size)
        choices.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultipleChoiceQuestion> {
        override fun createFromParcel(parcel: Parcel): MultipleChoiceQuestion {
            return MultipleChoiceQuestion(parcel)
        }

        override fun newArray(size: Int): Array<MultipleChoiceQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
