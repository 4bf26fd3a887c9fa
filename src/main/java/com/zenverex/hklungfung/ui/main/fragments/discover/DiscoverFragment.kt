/*
 * Connects the discover list to its pages and load states. DiscoveryEntity rows are registered
 * with a DiscoverAdapter, and pages are collected straight from the view model's repository and
 * submitted to the paging adapter. The adapter's load states end the swipe spinner or pass a
 * refresh error to DiscoverErrorHandler, and pulling down asks the adapter to reload.
 */
package com.zenverex.hklungfung.ui.main.fragments.discover

import adapter.ListItem
import adapter.PagingTypedAdapter
import android.os.Bundle
import android.view.View
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.discover.DiscoverAdapter
import app.ui.handlers3.DiscoverErrorHandler
import app.ui.handlers3.NavigationLambda
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentDiscoverBinding
import com.zenverex.hklungfung.datas.local.entities.DiscoveryEntity
import com.zenverex.hklungfung.ext.collectLoadStateFlow
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The discover tab: the news pages, newest first; a tap opens the news detail.
 */
class DiscoverFragment : BaseFragment(R.layout.fragment_discover) {

    private val binding by viewBinding(FragmentDiscoverBinding::bind)

    /**
     * Kept as the Lazy itself; .value creates the view model on first use.
     */
    val viewModelLazy = viewModel<DiscoverViewModel>()

    private val pagingAdapter by inject<PagingTypedAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the adapter is attached and pages arrive, so DiscoveryEntity items
        // have a binder.
        pagingAdapter.register(DiscoveryEntity::class.java, DiscoverAdapter(NavigationLambda(this, 0)))
        binding.recyclerView.adapter = pagingAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
        observeLoading(viewModelLazy.value.loading)

        launchAndRepeatCreatedOnViewLifecycle {
            viewModelLazy.value.discoverRepository.getDiscoveries().collectLatest {
                // The cast is unchecked because generic types are erased at run time; the page
                // items are passed on unchanged.
                pagingAdapter.submitPagingData(it as PagingData<ListItem>)
            }
        }
        val errorHandler = DiscoverErrorHandler(binding, this)
        launchAndRepeatCreatedOnViewLifecycle {
            pagingAdapter.collectLoadStateFlow(
                onLoading = { },
                onFinished = { binding.swipeRefreshLayout.isRefreshing = false },
                onError = { errorHandler((it.refresh as LoadState.Error).error) }
            )
        }
    }
}
