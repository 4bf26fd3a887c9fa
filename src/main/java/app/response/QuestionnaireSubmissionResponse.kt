/*
 * Submission result; the earn_stamps key fills addedStamp, and total_stamp fills totalStamp.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class QuestionnaireSubmissionResponse(

    @SerializedName(value = "earn_stamps")
    val addedStamp: Int?,

    @SerializedName(value = "total_stamp")
    val totalStamp: Int?

)
