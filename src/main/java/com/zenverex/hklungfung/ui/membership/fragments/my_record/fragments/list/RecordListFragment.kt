/*
 * Shows a paged list of records in a RecyclerView by feeding the view model's record flow into an
 * injected paging adapter that has a Record delegate registered. An empty-state container is shown
 * or hidden from the adapter's load states. Pull-to-refresh and becoming visible both reload the
 * list through adapter.refresh. The delegate and divider are set up in onViewCreated before the
 * two lifecycle-bound collectors start.
 */
package com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list

import adapter.ListItem
import adapter.PagingTypedAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentRecordListBinding
import com.zenverex.hklungfung.databinding.LayoutInboxEmptyBinding
import com.zenverex.hklungfung.datas.models.record.Record
import com.zenverex.hklungfung.ext.collectLoadStateFlow
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import records.RecordListAdapter
import app.navigation3.NavigationAction

class RecordListFragment : BaseFragment(R.layout.fragment_record_list) {

    val mRootView: FragmentRecordListBinding by viewBinding(FragmentRecordListBinding::bind)

    private val viewModel: RecordListViewModel by viewModel()

    val adapter: PagingTypedAdapter by inject()

    /**
     * Called with true when the fragment is shown again, so the list reloads on each return
     * instead of keeping stale pages.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            //Force paging to reset
            adapter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the empty-state text once; its visibility is driven later by the load-state
        // collector.
        LayoutInboxEmptyBinding.bind(mRootView.containerLayout).description.text = getString(R.string.record_no_record)

        mRootView.rcvRecord.adapter = adapter.apply {
            // Record items are bound by RecordListAdapter
            registerDelegate(Record::class, RecordListAdapter {
                // Tapping a record opens its details, or its treasure when it has expired, by its type.
                NavigationAction(this@RecordListFragment, 0)(it)
            })
        }

        with(mRootView.rcvRecord) {
            // The divider is added only for a linear layout manager, following its orientation; if
            // the drawable cannot be loaded, the decoration keeps its default divider.
            if (layoutManager is LinearLayoutManager) {
                addItemDecoration(DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation).apply {
                    ContextCompat.getDrawable(context, R.drawable.item_decoration_horizontal_grey_4dp)?.let {
                        setDrawable(it)
                    }
                })
            }
        }

        mRootView.srlReFetch.setOnRefreshListener { adapter.refresh() }

        // The refresh spinner follows viewModel.swipeRefreshAction, not the listener above.
        observeRefreshing(viewModel.swipeRefreshAction, mRootView.srlReFetch)

        launchAndRepeatStartedOnLifecycle {
            // collectLatest drops an unfinished submit when a newer PagingData arrives; the cast
            // matches the adapter's ListItem type.
            viewModel.recordListSource.getListFlow().collectLatest {
                adapter.submitPagingData(it as PagingData<ListItem>)
            }
        }

        launchAndRepeatStartedOnLifecycle {
            // The empty view is hidden while loading and shown on error; on finish it shows only
            // when itemCount is 0.
            adapter.collectLoadStateFlow(
                onLoading = { mRootView.containerLayout.visibility = View.GONE },
                onFinished = {
                    mRootView.containerLayout.visibility =
                        if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                },
                onError = { mRootView.containerLayout.visibility = View.VISIBLE }
            )
        }
    }
}
