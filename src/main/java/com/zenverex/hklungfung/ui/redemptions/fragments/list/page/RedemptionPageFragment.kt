/*
 * Shows one tab's redemptions as a two-column paged grid. The ViewModel builds a request for the
 * tab type, and three lifecycle-bound collectors work off it: one refreshes the adapter whenever
 * the redeem state emits, one feeds repository paging data into the injected adapter, and one
 * routes the adapter's load states to loading, finished and error handlers. Pull-to-refresh and a
 * regained connection also go back to the adapter.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.list.page

import adapter.ListItem
import adapter.PagingTypedAdapter
import androidx.paging.PagingData
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentRedemptionsBinding
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import com.zenverex.hklungfung.ext.collectLoadStateFlow
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import app.ui.empty.EmptyViewAdapter
import hk.lungfung.crm.R
import app.adapter.EmptyItem
import kotlinx.coroutines.flow.collectLatest
import adapter.core.AdapterUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.redeem.ui.RedeemListAdapter
import redemptions.LazyFactory
import redemptions.LoadStateAppend
import redemptions.LoadStateRefresh
import redemptions.NextClickHandler
import redemptions.RedeemCallBack
import redemptions.RedemptionRefreshLazy
import states.LoadStatePrepend

class RedemptionPageFragment : BaseFragment(R.layout.fragment_redemptions) {

    companion object {
        /**
         * Bundle key for the tab type; RedemptionPageViewModel reads the same literal string, so
         * both must change together.
         */
        const val tabTypeExtra = "RedemptionPageFragment#tabTypeExtra"
    }

    val mRootView: FragmentRedemptionsBinding by viewBinding(FragmentRedemptionsBinding::bind, R.id.rootV)

    val viewModel by viewModel<RedemptionPageViewModel>(parameters = LazyFactory(this))

    val adapter: PagingTypedAdapter by inject()

    private val lazyRefresh = lazy(RedemptionRefreshLazy(this))

    override fun onConnectionChanged(isConnected: Boolean) {
        super.onConnectionChanged(isConnected)
        // Only a regained connection triggers retry, which asks the adapter to load again.
        if (isConnected) adapter.retry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Renderers are registered by item class before the adapter is attached, so Redeem rows
        // and the EmptyItem placeholder each have a view type when the first page arrives.
        AdapterUtils.register(adapter, Redeem::class.java, RedeemListAdapter(RedeemCallBack(this)))
        AdapterUtils.register(adapter, EmptyItem::class.java, EmptyViewAdapter())

        mRootView.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mRootView.recyclerView.adapter = adapter
        mRootView.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }

        viewModel.loading.observe(viewLifecycleOwner, NextClickHandler(this))

        // refresh when the redeem state changes
        launchAndRepeatStartedOnLifecycle {
            viewModel.redeemState.state.collectLatest {
                adapter.refresh()
            }
        }

        //collect data
        launchAndRepeatStartedOnLifecycle {
            // Paging data comes straight from the repository using the request object the
            // ViewModel set up; collectLatest cancels an unfinished submit when a newer paging
            // value arrives.
            viewModel.mIRedeemRepository.getRedeems(viewModel.redeemState.request)
                .collectLatest {
                    // Any emission ends the pull-to-refresh spinner started by the swipe listener.
                    mRootView.swipeRefreshLayout.isRefreshing = false
                    adapter.submitPagingData(it as PagingData<ListItem>)
                }
        }

        //handle network state
        launchAndRepeatStartedOnLifecycle {
            adapter.collectLoadStateFlow(
                onLoading = LoadStateRefresh(this@RedemptionPageFragment),
                onFinished = LoadStateAppend(this@RedemptionPageFragment),
                onError = LoadStatePrepend(this@RedemptionPageFragment)
            )
        }
    }
}
