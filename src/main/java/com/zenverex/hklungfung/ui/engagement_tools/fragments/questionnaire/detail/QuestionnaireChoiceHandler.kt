/*
 * Records a tapped choice in the submission request that the view model shares, then publishes the
 * whole request on the submission's channel. On a question's first tap it creates the answer, and
 * on later taps it updates that answer.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail

import androidx.lifecycle.viewModelScope
import com.zenverex.hklungfung.datas.models.engagement.Question
import com.zenverex.hklungfung.network.requests.register.Answer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestionnaireChoiceHandler(private val fragment: QuestionnaireDetailFragment) :
        ((Question, Long, Boolean) -> Unit) {
    override fun invoke(question: Question, points: Long, checked: Boolean) {
        val viewModel = fragment.viewModel()

        viewModel.viewModelScope.launch {
            viewModel.submission.apply {
                request.apply {

                    // An unchecked choice keeps its answer but scores no points
                    val pointsToAssign = if (checked) points else 0L
                    // Later taps on a question reuse the answer that findAnswer returns, so no
                    // second answer is added.
                    val answer = findAnswer(question.getId())

                    if (answer == null) {
                        answers.add(Answer(question.getId(), pointsToAssign, questionType = question.getType()))
                    } else {
                        answer.choiceId = pointsToAssign
                    }

                    // The send runs on Dispatchers.Default, and the launched coroutine waits for
                    // it to finish.
                    withContext(Dispatchers.Default) {
                        channel.send(request)
                    }
                }
            }
        }
    }
}
