/*
 * The view model is built from QuestionnaireArgs read from the fragment arguments. A shared
 * TypedListAdapter shows the questions, with one delegate per question kind. viewModel() exposes
 * the view model to the handler and listener objects, which are given this fragment. Each request
 * emitted by the submission flow re-checks the answers and toggles submit, and showStamps either
 * navigates to the success page or runs the caller's fallback.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail

import adapter.TypedListAdapter
import adapter.core.AdapterUtils
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.questionnaire.QuestionnaireArgs
import app.util2.build
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentQuestionnaireDetailBinding
import com.zenverex.hklungfung.datas.enums.QuestionType
import com.zenverex.hklungfung.datas.models.engagement.FreeTextQuestion
import com.zenverex.hklungfung.datas.models.engagement.MultipleChoiceQuestion
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.network.requests.register.QuestionnaireRequest
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.Redirection
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import questionnaire.FreeTextQuestionAdapter
import questionnaire.MultipleChoiceQuestionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * A questionnaire's questions, free text and multiple choice; submit works once every question is
 * answered, and the stamps it earns show on the success page.
 */
class QuestionnaireDetailFragment : BaseFragment(R.layout.fragment_questionnaire_detail) {

    /**
     * This is lazy, so the arguments are read on first use in onViewCreated. A fragment without
     * arguments throws there.
     */
    private val mViewModel: QuestionnaireDetailViewModel by koinViewModel {
        parametersOf(QuestionnaireArgs.fromBundle(requireArguments()))
    }

    private val mRootView: FragmentQuestionnaireDetailBinding by viewBinding(FragmentQuestionnaireDetailBinding::bind)

    private val adapter: TypedListAdapter by inject()

    fun viewModel(): QuestionnaireDetailViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoading(mViewModel.loading)

        adapter.registerDelegate(FreeTextQuestion::class, FreeTextQuestionAdapter(QuestionnaireFreeTextHandler(this)))
        adapter.registerDelegate(MultipleChoiceQuestion::class, MultipleChoiceQuestionAdapter(QuestionnaireChoiceHandler(this)))
        mRootView.rcv.layoutManager = LinearLayoutManager(requireContext())
        mRootView.rcv.adapter = adapter
        // The list is submitted once from the loaded questionnaire. Answer changes only re-check
        // the submit button and do not resubmit the list.
        AdapterUtils.submitList(adapter, mViewModel.questionnaire.questions)

        // Submit stays disabled until the first submission emission reports every question
        // answered.
        mRootView.btnSubmit.isEnabled = false
        mRootView.btnSubmit.setSafeClickListener(onSafeClick = SubmitClickListener(this))

        launchAndRepeatCreatedOnViewLifecycle {
            mViewModel.submission.flow.collectLatest { request ->
                mRootView.btnSubmit.isEnabled = isAnswered(request)
            }
        }
    }

    /**
     * Every question needs its answer: a text that is not blank, or a checked choice (an unchecked
     * one keeps its answer with no choice).
     */
    private fun isAnswered(request: QuestionnaireRequest): Boolean = request.questions.all { question ->
        val answer = request.findAnswer(question.getId()) ?: return@all false
        // For example, a free-text answer of only spaces fails, a choice answer with choiceId 0
        // fails, and a question with no answer entry fails before its type is checked. Any type
        // other than FREE_TEXT is checked by its choice.
        when (question.getType()) {
            QuestionType.FREE_TEXT -> answer.freeText.isNotBlank()
            else -> answer.choiceId != 0L
        }
    }

    /**
     * With stamps earned, the success page shows them; with none, onDone runs instead.
     */
    fun showStamps(stampCount: Int, onDone: () -> Unit) {
        // A count of zero or below skips the success page entirely.
        if (stampCount <= 0) {
            onDone()
            return
        }
        // The count is formatted as text into the string's placeholder, so 3 fills it with "3".
        val redirection = Redirection(
            R.drawable.img_stamps_success,
            getString(R.string.engagement_plus_x_stamps).format(stampCount.toString()),
            getString(R.string.questionnaire_success),
            getString(R.string.questionnaire_title),
            true,
            R.drawable.bg_green
        )
        // The success screen must read the redirection under this same "redirection" key.
        findNavController().navigate(
            R.id.action_frg_questionnaire_detail_to_frg_questionnaire_successful,
            build { putParcelable("redirection", redirection) }
        )
    }
}
