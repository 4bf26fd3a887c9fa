/*
 * Holds the questionnaire taken from the navigation arguments and a single submission built from
 * it, which the choice, free-text and submit handlers all share, along with the repositories used
 * to send results and save the user.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail

import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire
import app.questionnaire.QuestionnaireArgs
import app.questionnaire.QuestionnaireSubmission
import domain.repository.AccountRepository
import domain.repository.EngagementRepository

class QuestionnaireDetailViewModel(
        args: QuestionnaireArgs,
        val engagementRepository: EngagementRepository,
        val accountRepositoryImp: AccountRepository
) : BaseCommonViewModel() {

    val questionnaire: Questionnaire = args.questionnaire
    val submission: QuestionnaireSubmission = QuestionnaireSubmission(questionnaire)
}
