/*
 * Shows the inbox as a paged, pull-to-refresh list, and tapping an entry opens its detail screen
 * with the entry id. Pages come from the view model's repository and are submitted to the shared
 * paging adapter while the view is started. Both the adapter's load states and the view model's
 * loading events set the same refresh spinner. Errors from a full refresh go to the view model's
 * error handling.
 */
package com.zenverex.hklungfung.ui.inbox.fragments.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.utils.OneShot
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ListItem
import adapter.PagingTypedAdapter
import app.adapters2.InboxListingAdapter
import hk.lungfung.crm.R
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentInboxListBinding
import com.zenverex.hklungfung.datas.local.entities.InboxEntity
import com.zenverex.hklungfung.ext.collectLoadStateFlow
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

//region Fragment
class InboxListFragment: BaseFragment(R.layout.fragment_inbox_list) {
    val mRootView by viewBinding(FragmentInboxListBinding::bind, R.id.root)

    //region ViewModel
    val vm by viewModel<InboxListViewModel>()
    //endregion
    //region Adapter
    private val adap by inject<PagingTypedAdapter>()
    //endregion
    //region LifeCycle
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            // Each time the fragment becomes visible again, the pages are reloaded from the start.
            adap.refresh()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //region Adapter
        adap.register(InboxEntity::class.java, InboxListingAdapter {
            findNavController().navigate(R.id.action_frag_list_to_frg_detail, bundleOf("idExtra" to it.id))
        })
        //endregion
        //region List
        val layoutManager = LinearLayoutManager(requireContext())
        mRootView.recyclerView.layoutManager = layoutManager
        mRootView.recyclerView.adapter = adap
        mRootView.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation).apply {
            // If the grey drawable cannot be resolved, the divider keeps its default look.
            ContextCompat.getDrawable(requireContext(), R.drawable.item_decoration_horizontal_grey_4dp)?.let { drawable ->
                setDrawable(drawable)
            }
        })
        //endregion
        //region ViewModel
        vm.loading.observe(viewLifecycleOwner, this::invoke)
        //endregion
        //region Coroutines
        launchAndRepeatStartedOnLifecycle {
            // The collection is relaunched each time the lifecycle reaches started again. The cast
            // lets the adapter, which takes ListItem pages, accept the repository's inbox pages.
            vm.mIInboxRepository.getInboxPages().collect { data ->
                @Suppress("UNCHECKED_CAST")
                adap.submitPagingData(data as PagingData<ListItem>)
            }
        }
        launchAndRepeatStartedOnLifecycle {
            // Loading and finished both go to the CombinedLoadStates overload, which sets the
            // spinner from the refresh state alone.
            adap.collectLoadStateFlow(onLoading = this@InboxListFragment::invoke, onFinished = this@InboxListFragment::invoke, onError = this@InboxListFragment::asError)
        }
        //endregion
        //region Custom
        mRootView.swipeRefreshLayout.setOnRefreshListener { adap.refresh() }
        //endregion
    }

    // The view model's loading events drive the pull-to-refresh spinner
    private fun invoke(loading: OneShot<Boolean>?) {
        // The spinner changes only when the event and its taken value are both non-null.
        loading?.take()?.let { mRootView.swipeRefreshLayout.isRefreshing = it }
    }

    // The spinner shows while the first page loads
    private fun invoke(states: CombinedLoadStates) {
        // Append and prepend loads never show the spinner.
        mRootView.swipeRefreshLayout.isRefreshing = states.refresh is LoadState.Loading
    }

    // A failed load goes to the common error popup
    private fun asError(states: CombinedLoadStates) {
        // Only refresh errors are reported here, so a failed next-page load just stops the
        // spinner.
        mRootView.swipeRefreshLayout.isRefreshing = false
        (states.refresh as? LoadState.Error)?.let { vm.handleError(it.error) }
    }
    //endregion
}
//endregion
