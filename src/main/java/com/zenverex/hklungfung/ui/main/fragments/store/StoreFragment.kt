/*
 * Shows store pages in a tab-driven pager, one page per category, with a search box whose
 * debounced text is pushed to the loaded pages. Categories come from the view model's repository
 * flow. Each emission adds an "all" entry with id 0 at the front, swaps the adapter's list and
 * reattaches the tab mediator so the tab titles follow it. Typing and tab changes both go through
 * dispatchSearch, which pairs the chosen category id with the current query.
 */
package com.zenverex.hklungfung.ui.main.fragments.store

import app.store2.StorePagerAdapter
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentStoreBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment
import com.zenverex.hklungfung.widgets.edit_text.DebouncingQueryTextWatcher
import com.zenverex.hklungfung.widgets.edit_text.LFSearchView
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import app.model.District
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreFragment : BaseFragment(R.layout.fragment_store) {

  private val mRootView: FragmentStoreBinding by viewBinding(FragmentStoreBinding::bind)
  private val viewModel: StoreViewModel by viewModel()
  private val pageAdapter by lazy {
    StorePagerAdapter(this)
  }
  /**
   * Rebuilt on every view creation, and the previous mediator is detached first so it stops
   * driving the old tab layout and pager.
   */
  private lateinit var tabMediator: TabLayoutMediator

  fun dispatchSearch(pair: Pair<Long, String>) {
    // runCatching swallows any exception thrown while a page applies the search.
    runCatching {
      // Only pages currently held by the child fragment manager receive the search.
      childFragmentManager.fragments.filterIsInstance<StorePageFragment>()
        .forEach { it.applySearchText(pair) }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (::tabMediator.isInitialized) tabMediator.detach()
    tabMediator = TabLayoutMediator(mRootView.tabLayout, mRootView.pageStore) { tab, position ->
      tab.text = pageAdapter.items.getOrNull(position)?.name
    }
    mRootView.apply {
      // With no selected tab (position -1), getOrNull yields null and the id falls back to 0, the
      // same id as the "all" entry.
      val onQueryChanged: (String) -> Unit = { query ->
        val category = pageAdapter.items.getOrNull(tabLayout.selectedTabPosition)
        dispatchSearch((category?.id ?: 0L) to query)
      }
      val queryListener = LFSearchView.DebouncingQueryTextListener(lifecycle) { query -> onQueryChanged(query) }
      edtSearch.binding.edtSearch.addTextChangedListener(DebouncingQueryTextWatcher(queryListener))
      tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
          // A position outside the current list sends nothing.
          val category = pageAdapter.items.getOrNull(tab.position) ?: return
          dispatchSearch(category.id to edtSearch.binding.edtSearch.text.toString())
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
      })
      launchAndRepeatCreatedOnViewLifecycle {
        viewModel.run { mIGeneralRepository.marketingItems.handleErrors() }.collectLatest {
          val resultList = it.toMutableList()
          // The "all" entry always comes first
          resultList.add(0, District(0L, getString(R.string.common_all)))
          pageAdapter.items = resultList
          mRootView.pageStore.run {
            // Keeps one neighbouring page alive on each side, and swiping is disabled, so pages
            // change only through the tabs.
            offscreenPageLimit = 1
            isUserInputEnabled = false
            adapter = pageAdapter
          }
          // Detaching and attaching again makes the mediator rebuild the tabs from the replaced
          // list.
          tabMediator.detach()
          tabMediator.attach()
        }
      }
    }
  }
}
