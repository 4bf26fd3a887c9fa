/*
 * Lists deals from the view model's repository in a RecyclerView with custom dividers, and opens a
 * detail screen when a deal is tapped. fetchDeals is the single entry point for loading. It runs
 * when the view is created, on pull-to-refresh and whenever the fragment becomes visible, and each
 * time it cancels the previous collection job before starting a new one. Each emitted list stops
 * the refresh spinner, toggles the empty view and is submitted to the adapter.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.deals

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentDealsBinding
import com.zenverex.hklungfung.databinding.LayoutEmptyViewBinding
import com.zenverex.hklungfung.datas.models.engagement.Deal
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import adapter.TypedListAdapter
import hk.lungfung.crm.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import listing.adapters.DealAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapter.core.AdapterUtils

class DealsFragment : BaseFragment(R.layout.fragment_deals) {

    private var fetchJob: Job? = null

    private val viewModel: DealsViewModel by viewModel()

    private val mRootView: FragmentDealsBinding by viewBinding(FragmentDealsBinding::bind)

    private val adapter: TypedListAdapter by inject()

    /**
     * Binds the empty-view layout afresh on each access rather than caching it.
     */
    val emptyViewBinding: LayoutEmptyViewBinding get() =
        LayoutEmptyViewBinding.bind(mRootView.root.findViewById(R.id.layout_empty_view))

    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser) {
            fetchDeals()
        }
    }

    private fun fetchDeals() {
        // Cancelling first keeps at most one collector, so repeated visibility or refresh calls do
        // not stack updates onto the same adapter.
        fetchJob?.cancel(null)
        fetchJob = launchAndRepeatCreatedOnViewLifecycle {
            viewModel.run { repository.getDeals().handleErrors() }
                .collectLatest { deals ->
                    mRootView.srlReFetch.isRefreshing = false
                    // INVISIBLE rather than GONE keeps the empty view's space in the layout when
                    // deals exist.
                    emptyViewBinding.layoutEmptyView.visibility = if (deals.isEmpty()) View.VISIBLE else View.INVISIBLE
                    AdapterUtils.submitList(adapter, deals)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRootView.apply {
            rcvDeals.adapter = adapter
            adapter.registerDelegate(Deal::class, DealAdapter { deal ->
                findNavController().navigate(DealsFragmentDirections.actionDealsFragmentToDealDetailFragment(deal))
            })
        }.run {
            val mLayoutManager = LinearLayoutManager(requireContext())
            rcvDeals.layoutManager = mLayoutManager
            val decoration = DividerItemDecoration(requireContext(), mLayoutManager.orientation)
            // If the drawable resource cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.item_decoration_horizontal_white_24dp)?.let {
                decoration.setDrawable(it)
            }
            rcvDeals.addItemDecoration(decoration)
        }.run {
            observeRefreshing(viewModel.loading, mRootView.srlReFetch)
            mRootView.srlReFetch.setOnRefreshListener { fetchDeals() }
            fetchDeals()
        }
    }
}
