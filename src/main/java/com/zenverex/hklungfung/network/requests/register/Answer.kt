/*
 * Holds one answer to a questionnaire question: Gson serializes it under snake_case keys, and
 * Android passes it between components as a Parcelable. The parcel constructor reads the fields in
 * the same order writeToParcel writes them: two longs, then the free text, then the question
 * type's enum name.
 */
package com.zenverex.hklungfung.network.requests.register

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.QuestionType

data class Answer(
    @SerializedName("question_id")
    var questionId:Long = 0L,
    @SerializedName("selection_key")
    var choiceId:Long = 0L,
    @SerializedName("text_answer")
    var freeText:String = "",
    @SerializedName("question_type")
    var questionType: QuestionType = QuestionType.NIL,
):Parcelable{
    /**
     * QuestionType.valueOf throws if the stored string is not a QuestionType constant name, so the
     * parcel must come from writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        QuestionType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(questionId)
        parcel.writeLong(choiceId)
        parcel.writeString(freeText)
        // The name string is what valueOf in the parcel constructor turns back into the constant.
        parcel.writeString(questionType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
