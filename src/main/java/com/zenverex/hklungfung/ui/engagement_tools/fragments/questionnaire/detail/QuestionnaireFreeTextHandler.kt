/*
 * Records the free text typed for a question in the shared submission request, then sends the
 * whole request on the submission's channel. The first time, it adds an answer worth zero points,
 * and later it replaces that answer's text.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail

import androidx.lifecycle.viewModelScope
import com.zenverex.hklungfung.datas.models.engagement.Question
import com.zenverex.hklungfung.network.requests.register.Answer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestionnaireFreeTextHandler(private val fragment: QuestionnaireDetailFragment) :
        ((Question, String) -> Unit) {
    override fun invoke(question: Question, freeText: String) {
        val viewModel = fragment.viewModel()

        viewModel.viewModelScope.launch {
            viewModel.submission.apply {
                request.apply {

                    val answer = findAnswer(question.getId())

                    if (answer == null) {
                        answers.add(Answer(question.getId(), 0L, freeText, question.getType()))
                    } else {
                        // Only the text changes here, so any points set by an earlier choice are
                        // kept.
                        answer.freeText = freeText
                    }

                    withContext(Dispatchers.Default) {
                        channel.send(request)
                    }
                }
            }
        }
    }
}
