/*
 * Builds a questionnaire submission. Answers are collected in the answers list. prepareSubmission
 * must run before sending, so that the timestamp, the checksum and the JSON answer string are set.
 * Gson writes only the four annotated fields, because questions and answers are @Transient.
 * Answers reach a parcel only through answerJson once prepareSubmission has run.
 */
package com.zenverex.hklungfung.network.requests.register

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralvarex.common.tools.JsonGenerator
import com.zenverex.hklungfung.datas.models.engagement.Question
import app.support.CacheKeyHelper
import utils.DateFormats
import java.util.Date

data class QuestionnaireRequest(
    @SerializedName("questionnaire_id")
    private var questionnaireId:Long = 0,
    @SerializedName("answer_list")
    private var answerJson:String = "",
    @SerializedName("dt")
    private var dt:String = "",
    @SerializedName("cc")
    private var cc:String = "",
    @Transient
    var questions:List<Question> = emptyList()
):Parcelable{
    /**
     * Transient, so Gson skips it. prepareSubmission copies it into answerJson, and answers added
     * after that call are not sent.
     */
    @Transient
    val answers:ArrayList<Answer> = arrayListOf()

    // Returns the answer for the question only when exactly one exists, otherwise null
    fun findAnswer(questionId:Long):Answer?{
        return answers.singleOrNull { answer -> answer.questionId == questionId }
    }

    // Stamps the request time, computes its checksum and serializes the answers
    fun prepareSubmission(){
        val dateTime =  DateFormats.format(Date(), DateFormats.SERVER_DATE_TIME_PATTERN)
        dt = dateTime
        // The checksum reuses the dt just assigned, so both fields share one timestamp.
        // Questionnaire 12 hashes "submit" + dateTime + "12".
        cc = CacheKeyHelper.toSHA256("submit${dateTime}${questionnaireId}")
        answerJson = JsonGenerator.toJson(answers)
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Question>().apply {
        // Reads the count that writeToParcel wrote before the items, then reads that many Question
        // parcelables with this class's class loader.
        repeat(parcel.readInt()){
            add(parcel.readParcelable(QuestionnaireRequest::class.java.classLoader)!!)
        }
    }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(questionnaireId)
        parcel.writeString(answerJson)
        parcel.writeString(dt)
        parcel.writeString(cc)
        // The size goes first so the parcel constructor knows how many Question entries follow.
        parcel.writeInt(questions.size)
        questions.forEach {
            parcel.writeParcelable(it,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireRequest> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireRequest {
            return QuestionnaireRequest(parcel)
        }

        override fun newArray(size: Int): Array<QuestionnaireRequest?> {
            return arrayOfNulls(size)
        }
    }
}
