/*
 * Fetches the list on demand into a state flow that the screen collects, with the loading
 * indicator shown meanwhile.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.list

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.EngagementRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull

class QuestionnaireListViewModel(val engagementRepository: EngagementRepository) : BaseCommonViewModel() {

    /**
     * The questionnaires open to the member, each a Questionnaire; empty until fetched.
     */
    val questionnaires = MutableStateFlow<List<Any>>(emptyList())

    fun fetchQuestionnaires() {
        launch {
            showLoading()
            // Only the repository flow's first emission is read; a flow that ends without one
            // gives null, which is stored as an empty list.
            questionnaires.value = engagementRepository.getHistoryItems().firstOrNull() ?: listOf()
            hideLoading()
        }
    }
}
