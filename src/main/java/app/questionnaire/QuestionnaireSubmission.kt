/*
 * Holds a questionnaire request built once from a questionnaire's id and questions, together with
 * a rendezvous channel and a flow that reads from it.
 */
package app.questionnaire

import com.zenverex.hklungfung.datas.models.engagement.Questionnaire
import com.zenverex.hklungfung.network.requests.register.QuestionnaireRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class QuestionnaireSubmission(questionnaire: Questionnaire) {
    /**
     * The request is created at construction, so later changes to the questionnaire's questions
     * reference are not seen.
     */
    val request = QuestionnaireRequest(questionnaire.id).apply {
        this.questions = questionnaire.questions
    }

    /**
     * With no capacity given, each send suspends until a collector of flow takes the request.
     */
    val channel = Channel<QuestionnaireRequest>()
    /**
     * receiveAsFlow hands each value to only one collector, even if several collectors are active.
     */
    val flow = channel.receiveAsFlow()
}
