package com.zenverex.hklungfung.ui.my_treasure.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.TypedListAdapter
import adapter.core.AdapterUtils
import app.profile.callbacks.ActionHandler
import app.treasure.ui.TreasureListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentMyTreasureBinding
import com.zenverex.hklungfung.datas.models.treasure.TreasureListing
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyTreasureFragment : BaseFragment(R.layout.fragment_my_treasure) {

    val mRootView: FragmentMyTreasureBinding by viewBinding(FragmentMyTreasureBinding::bind)

    private val viewModel: MyTreasureViewModel by viewModel()

    private val adapter: TypedListAdapter by inject()

    /**
     * Loads the member's gifts and coupons; a newer result replaces the list.
     */
    fun fetchMyTreasure() {
        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.fetchMyTreasure().collectLatest {
                AdapterUtils.submitList(adapter, it.treasures)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap opens the treasure's detail by its id (ActionHandler's list case).
        adapter.registerDelegate(TreasureListing::class, TreasureListAdapter(ActionHandler(this, 2)))
        with(mRootView) {
            val mLayoutManager = LinearLayoutManager(requireContext())
            rcvTreasure.layoutManager = mLayoutManager
            rcvTreasure.adapter = adapter
            val decoration = DividerItemDecoration(requireContext(), mLayoutManager.orientation)
            ContextCompat.getDrawable(requireContext(), R.drawable.item_decoration_horizontal_transparent_16dp)?.let {
                decoration.setDrawable(it)
            }
            rcvTreasure.addItemDecoration(decoration)
            srlReFetch.setOnRefreshListener(MyTreasureRefreshListener(this@MyTreasureFragment))
        }
        observeRefreshing(viewModel.loading, mRootView.srlReFetch)
        fetchMyTreasure()
    }
}
