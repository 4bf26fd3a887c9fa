/*
 * Converts a questionnaire response and its questions into domain models. toQuestionnaire maps
 * every question through toQuestion and drops null results, so only free-text and multiple-choice
 * questions survive. Missing ids become 0 and missing text becomes empty, while start and end
 * dates go through FlagConverter.
 */
package app.mappers

import app.dates.FlagConverter
import app.response.Question2
import app.response.QuestionnaireResponse

import com.zenverex.hklungfung.datas.enums.QuestionType
import com.zenverex.hklungfung.datas.models.engagement.Choice
import com.zenverex.hklungfung.datas.models.engagement.FreeTextQuestion
import com.zenverex.hklungfung.datas.models.engagement.MultipleChoiceQuestion
import com.zenverex.hklungfung.datas.models.engagement.Question
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire

fun QuestionnaireResponse.toQuestionnaire(): Questionnaire =
    with(this) {
        Questionnaire(
            id = this.questionnaireId?.toLong() ?: 0,
            title = this.title ?: "",
            startDate = FlagConverter.toMillis(this.startDate),
            endDate = FlagConverter.toMillis(this.endDate),
            thumbnail = this.image ?: "",
            questions = ArrayList(this.questionList?.mapNotNull { it.toQuestion() } ?: emptyList()),
            earnStamps = this.earnStamps?.toInt() ?: 0,
        )
    }

fun Question2.toQuestion(): Question? =
    when (this.type) {
        QuestionType.FREE_TEXT -> {
            FreeTextQuestion(
                id = this.id?.toLong() ?: 0,
                title = this.body ?: "",
                type = QuestionType.FREE_TEXT,
            )
        }

        QuestionType.MULTIPLE_CHOICE -> {
            MultipleChoiceQuestion(
                id = this.id?.toLong() ?: 0,
                title = this.body ?: "",
                type = QuestionType.MULTIPLE_CHOICE,
                choices = ArrayList(this.choices?.map {
                    Choice(
                        id = it.id?.toLong() ?: 0,
                        body = it.body ?: "",
                    )
                } ?: emptyList()),
            )
        }

        else -> {
            null
        }
    }
