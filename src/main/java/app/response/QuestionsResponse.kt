package app.response

import com.google.gson.annotations.SerializedName

/**
 * The questionnaires open now; questionnaires is null when there are none.
 */
data class QuestionsResponse(
    @SerializedName("questionnaire_list")
    val questionnaires: List<QuestionnaireResponse>?
)
