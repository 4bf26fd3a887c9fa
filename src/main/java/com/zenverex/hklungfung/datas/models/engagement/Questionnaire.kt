/*
 * Models a questionnaire with its date window, questions and stamp reward, for display in a list
 * and transfer through a Parcel. formatDateRange turns the two dates into display text, the
 * ListItem checks compare by id for identity and by every field for content, and the Parcel code
 * writes each question with its class so mixed question types come back as the right subclass.
 */
package com.zenverex.hklungfung.datas.models.engagement

import android.os.Parcel
import android.os.Parcelable

import utils.DateFormats

import adapter.ListItem

import java.util.ArrayList

data class Questionnaire(
    val id: Long,
    val title: String,
    val startDate: Long,
    val endDate: Long,
    val thumbnail: String,
    val questions: ArrayList<Question>,
    val earnStamps: Int
): ListItem,Parcelable {

    // A date of 0 counts as not set
    fun formatDateRange() : String{
        val startDate = startDate
        val endDate = endDate

        // Both dates set gives "start - end"; with start 0 and end set, only the end date is
        // shown, and with both 0 the result is empty.
        return if (startDate != 0L && endDate != 0L) {
            return "${DateFormats.formatDate(startDate)} - ${DateFormats.formatDate(endDate)}"
        } else if (startDate != 0L) {
            return "${DateFormats.formatDate(startDate)}"
        } else if (endDate != 0L){
            return "${DateFormats.formatDate(endDate)}"
        } else{
            return ""
        }
    }

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        if (iFlexibleItem !is Questionnaire) return false
        val questionnaire = iFlexibleItem
        return questionnaire.id == this.id &&
                questionnaire.title == this.title &&
                questionnaire.startDate == this.startDate &&
                questionnaire.endDate == this.endDate &&
                questionnaire.thumbnail == this.thumbnail &&
                questionnaire.questions.toTypedArray().contentDeepEquals(this.questions.toTypedArray()) &&
                questionnaire.earnStamps == this.earnStamps
    }

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is Questionnaire && iFlexibleItem.id == this.id
    }

    override fun getChangePayload(iFlexibleItem: ListItem): Any? {
        return super.getChangePayload(iFlexibleItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        parcel.writeString(thumbnail)
        parcel.writeInt(questions.size)
        questions.forEach {
            // writeParcelable records the concrete class, letting readParcelable pick the matching
            // CREATOR later.
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(earnStamps)
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        mutableListOf<Question>().apply {
            // This class's class loader is used to find each question's class; a null result
            // throws.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(Questionnaire::class.java.classLoader)!!)
            }
        } as ArrayList<Question>,
        parcel.readInt()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<Questionnaire> {
        override fun createFromParcel(parcel: Parcel): Questionnaire {
            return Questionnaire(parcel)
        }

        override fun newArray(size: Int): Array<Questionnaire?> {
            return arrayOfNulls(size)
        }
    }

}
