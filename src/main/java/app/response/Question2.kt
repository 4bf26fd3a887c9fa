package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.QuestionType

/**
 * One question of a questionnaire; choices are sent only for multiple-choice questions.
 */
data class Question2(
    @SerializedName("question_id")
    val id: Long?,
    @SerializedName("question")
    val body: String?,
    @SerializedName("question_type")
    val type: QuestionType?,
    @SerializedName("selection_list")
    val choices: List<Choice2>?
)

data class Choice2(
    @SerializedName("selection_key")
    val id: Long?,
    @SerializedName("selection")
    val body: String?
)
