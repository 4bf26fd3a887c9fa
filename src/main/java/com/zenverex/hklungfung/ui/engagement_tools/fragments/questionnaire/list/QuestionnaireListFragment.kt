/*
 * The view model owns the list and its loading state. This fragment asks for a fetch on each view
 * creation and on pull to refresh, and renders every emitted list into the shared adapter,
 * together with an empty view. Tapping a row wraps that questionnaire with QuestionnaireBundle and
 * passes it to the detail screen.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.list

import adapter.ListItem
import adapter.TypedListAdapter
import adapter.core.AdapterUtils
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.QuestionnaireBundle
import app.util2.build
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentQuestionnaireListingBinding
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import questionnaire.QuestionnaireAdapter

/**
 * The questionnaires open to the member, pull to refresh; a row opens its questions.
 */
class QuestionnaireListFragment : BaseFragment(R.layout.fragment_questionnaire_listing) {

    private val viewModel: QuestionnaireListViewModel by viewModel()

    private val mRootView: FragmentQuestionnaireListingBinding by viewBinding(FragmentQuestionnaireListingBinding::bind)

    private val adapter: TypedListAdapter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast holds because this delegate is registered only for Questionnaire items.
        adapter.registerDelegate(Questionnaire::class, QuestionnaireAdapter { questionnaire ->
            findNavController().navigate(
                R.id.action_frag_questionnaire_list_to_frg_questionnaire_detail,
                build(QuestionnaireBundle(questionnaire as Questionnaire))
            )
        })
        mRootView.rcv.layoutManager = LinearLayoutManager(requireContext())
        mRootView.rcv.adapter = adapter

        observeRefreshing(viewModel.loading, mRootView.srlReFetch)
        mRootView.srlReFetch.setOnRefreshListener { viewModel.fetchQuestionnaires() }

        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.questionnaires.collectLatest { questionnaires ->
                mRootView.viewEmpty.layoutEmptyView.visibility =
                    if (questionnaires.isEmpty()) View.VISIBLE else View.INVISIBLE
                // Only ListItem entries reach the adapter. Anything else in the list is dropped
                // without notice.
                AdapterUtils.submitList(adapter, questionnaires.filterIsInstance<ListItem>())
            }
        }
        // The fetch runs on every view creation, including a return from the detail screen, so the
        // list is reloaded each time.
        viewModel.fetchQuestionnaires()
    }
}
