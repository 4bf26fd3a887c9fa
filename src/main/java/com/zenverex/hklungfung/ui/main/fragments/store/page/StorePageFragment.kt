/*
 * Shows one paged list of stores for the district id in the view model's arguments, with
 * pull-to-refresh and search. The view model holds one mutable StoreState: search text is written
 * into it and re-published on its stateFlow, and each emission refreshes the paging adapter. A
 * single getStores collection feeds paging data to the adapter. The adapter's load states drive
 * the loading, error and empty callbacks.
 */
package com.zenverex.hklungfung.ui.main.fragments.store.page

import adapter.ListItem
import adapter.PagingTypedAdapter
import androidx.paging.PagingData
import android.os.Bundle
import android.view.View
import app.adapter.EmptyItem
import app.callbacks.EmptyStoreViewProvider
import app.callbacks.RegisterStoreHandler
import app.profile.callbacks.EmptyStateCallback
import app.profile.callbacks.ErrorStateCallback
import app.profile.callbacks.LoadingStateCallback
import app.redemption.RedemptionTitleHandler
import app.store.StoreAdapter
import app.store2.StoreOwnerProducer
import app.store2.StoreRefreshListener
import app.ui.empty.EmptyViewAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentStorePageBinding
import com.zenverex.hklungfung.datas.models.store.Store
import com.zenverex.hklungfung.ext.collectLoadStateFlow
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StorePageFragment :
    BaseFragment(R.layout.fragment_store_page) {

    val binding: FragmentStorePageBinding by viewBinding(FragmentStorePageBinding::bind)

    val viewModel: StorePageViewModel by viewModel<StorePageViewModel>(parameters = StoreOwnerProducer(this))

    /**
     * A single adapter instance from Koin; both item types are registered on it in onViewCreated
     * before it is attached to the list.
     */
    val pagingAdapter by inject<PagingTypedAdapter>()

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            // Each time the page becomes visible again, failed page loads are retried.
            pagingAdapter.retry()
        }
    }

    val lazyHelper = lazy {
        EmptyStoreViewProvider(this, 1)
    }

    fun getEmptyMessage(): String {
        return requireContext().getString(
            if (viewModel.state.state.searchText.isNullOrEmpty()) {
                R.string.store_there_is_no_store_at_the_moment
            } else {
                R.string.store_there_is_no_search_result
            }
        )
    }

    // Only applies the search text when it is meant for this page's district id
    fun applySearchText(searchStringPair: Pair<Long, String>) {
        // The id comes from the same bundle the view model reads, defaulting to -1 when absent.
        if (searchStringPair.first == viewModel.args.getLong(idExtra, -1L)) {
            viewModel.launch {
                // An empty string is stored as null, so getEmptyMessage treats a cleared search as
                // no search at all.
                viewModel.state.state.searchText = searchStringPair.second.ifEmpty { null }
                viewModel.state.stateFlow.value = viewModel.state.state
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // done set adapter
        pagingAdapter.register(
            Store::class.java,
            StoreAdapter(callback = RegisterStoreHandler(this, 1))
        )
        pagingAdapter.register(EmptyItem::class.java, EmptyViewAdapter())

        // done: 設定 recyclerView adapter
        binding.rvStore.adapter = pagingAdapter
        // done: 設置 pull_to_refresh list
        binding.srlReFetch.setOnRefreshListener(StoreRefreshListener(this))

        val refreshingObserver = RedemptionTitleHandler(this, 1)
        viewModel.loading.observe(viewLifecycleOwner) { refreshingObserver(it) }

        // 檢查 state 更新
        launchAndRepeatCreatedOnViewLifecycle {
            // Each emitted state only refreshes the adapter; getStores below is called once per
            // lifecycle start with the same mutable state object, so new search text reaches the
            // query through that object.
            viewModel.state.stateFlow.collectLatest { state ->
                pagingAdapter.refresh()
            }
        }

        // done: 獲取店家列表
        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.repository.getStores(viewModel.state.state).collectLatest { response ->
                binding.srlReFetch.isRefreshing = false
                pagingAdapter.submitPagingData(response as PagingData<ListItem>)
            }
        }

        //done: 監聽狀態改變
        launchAndRepeatCreatedOnViewLifecycle {
            // Loading, error and finished load states each go to one of the three callbacks, all
            // built on this fragment.
            pagingAdapter.collectLoadStateFlow(
                onLoading = LoadingStateCallback(this@StorePageFragment),
                onError = ErrorStateCallback(this@StorePageFragment),
                onFinished = EmptyStateCallback(this@StorePageFragment)
            )
        }
    }

    companion object {
        /**
         * Bundle key for the district id; StorePageViewModel reads the same literal string, so
         * both must change together.
         */
        const val idExtra = "idExtra"
    }

}
