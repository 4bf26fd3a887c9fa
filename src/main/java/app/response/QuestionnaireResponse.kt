/*
 * Questionnaire decoded by Gson: id, title, image, stamp reward, raw start and end date strings,
 * and question_list as Question2 items. Any field is null when its key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class QuestionnaireResponse(

    @SerializedName(value = "earn_stamps")
    val earnStamps: Int?,

    @SerializedName(value = "end_date")
    val endDate: String?,

    @SerializedName(value = "image")
    val image: String?,

    @SerializedName(value = "question_list")
    val questionList: List<Question2>?,

    @SerializedName(value = "questionnaire_id")
    val questionnaireId: Long?,

    @SerializedName(value = "start_date")
    val startDate: String?,

    @SerializedName(value = "title")
    val title: String?

)
