/*
 * Parses one questionnaire's JSON with Gson, maps it through toQuestionnaire, and checks the
 * scalar fields, the two date texts and the question list. The JSON holds three questions and the
 * third is of type star_rating, so the expected size of two, together with the casts on indexes 0
 * and 1, shows that the unknown entry is removed while the known ones keep their server order.
 */
package app.mappers

import app.response.QuestionnaireResponse
import com.google.gson.Gson
import com.zenverex.hklungfung.datas.enums.QuestionType
import com.zenverex.hklungfung.datas.models.engagement.FreeTextQuestion
import com.zenverex.hklungfung.datas.models.engagement.MultipleChoiceQuestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The server's question types map to the app's questions; a type the app doesn't know is dropped.
 */
class QuestionnaireMapperTest {

    @Test
    fun mapsTheServersQuestionTypes() {
        val json = """{"questionnaire_id": 4, "title": "Tea", "earn_stamps": 2,
            "start_date": "2026-12-01 00:00:00", "end_date": "",
            "question_list": [
              {"question_id": 1, "question": "Why?", "question_type": "free_text"},
              {"question_id": 2, "question": "Which?", "question_type": "multiple_choice",
               "selection_list": [{"selection_key": 5, "selection": "Green"}]},
              {"question_id": 3, "question": "Rate", "question_type": "star_rating"}]}"""

        val questionnaire = Gson().fromJson(json, QuestionnaireResponse::class.java).toQuestionnaire()

        assertEquals(4L, questionnaire.id)
        assertEquals(2, questionnaire.earnStamps)
        // A readable start_date parses to a positive count of epoch milliseconds.
        assertTrue(questionnaire.startDate > 0L)
        // The empty end_date text maps to 0 rather than failing the mapping.
        assertEquals(0L, questionnaire.endDate)
        assertEquals(2, questionnaire.questions.size)
        val free = questionnaire.questions[0] as FreeTextQuestion
        assertEquals(QuestionType.FREE_TEXT, free.getType())
        assertEquals("Why?", free.getTitle())
        val choice = questionnaire.questions[1] as MultipleChoiceQuestion
        assertEquals(QuestionType.MULTIPLE_CHOICE, choice.getType())
        // Question id 2, the second entry's, comes back from getId as a Long.
        assertEquals(2L, choice.getId())
    }
}
