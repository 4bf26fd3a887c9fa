/*
 * Submits the questionnaire on click by showing loading, preparing the shared request and sending
 * it through the engagement repository. It then saves the current user with the returned count,
 * hides loading and shows the stamps with a callback that navigates back.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail

import android.view.View

class SubmitClickListener(private val fragment: QuestionnaireDetailFragment) : ((View) -> Unit) {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel()
        viewModel.launch(block = {
            viewModel.showLoading()

            var stampCount = 0
            var badgeCount = 0

            viewModel.submission.apply {
                request.also {
                    it.prepareSubmission()

                    val result = viewModel.engagementRepository.submitQuestionnaire(it)

                    // A null result counts as zero stamps and zero badges.
                    stampCount = result?.stampCount ?: 0
                    badgeCount = result?.badgeCount ?: 0
                }
            }

            viewModel.accountRepositoryImp.run { saveUser(getCurrentUser().copy(stamps = badgeCount), true) }
            viewModel.hideLoading()

            with(fragment) {
                showStamps(stampCount) {
                    requireActivity().onBackPressed()
                }
            }
        })
    }
}
