/*
 * Shows the member's stamp card as a five-column grid together with the card's expiry date.
 * Becoming visible and pull-to-refresh both call fetchMyStamps, which cancels any earlier
 * collection and restarts it on the view lifecycle. Each emission rebuilds the whole cell list.
 * The redeem button reads the offers loaded through the shared treasure view model and picks one
 * by the stored user's tier, which the stamps view model rewrites on every fetch.
 */
package com.zenverex.hklungfung.ui.my_treasure.my_stamps

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import adapter.TypedListAdapter
import adapter.core.AdapterUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentMyStampsBinding
import com.zenverex.hklungfung.datas.models.stamps.Stamps
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.ui.my_treasure.TreasureViewModel
import utils.DateFormats
import app.ext.getKoinScope
import app.network.ActionHandler
import hk.lungfung.crm.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.stamps.StampsAdapter
import app.util2.setSafeClickListener
import kotlin.math.ceil

class MyStampsFragment : BaseFragment(R.layout.fragment_my_stamps) {

    val mRootView: FragmentMyStampsBinding by viewBinding(FragmentMyStampsBinding::bind)
    private val treasureViewModel by sharedViewModel<TreasureViewModel>()
    private val myStampsViewModel by viewModel<MyStampsViewModel>()
    private val stampAdapter by lazy { getKoinScope().get<TypedListAdapter>() }
    /**
     * Holds the running stamps collection so that a new fetch can cancel it first.
     */
    private var stampsJob: Job? = null

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            fetchMyStamps()
        }
    }

    fun fetchMyStamps() {
        // Without this cancel, each refresh or visibility change would add another collector that
        // submits lists to the same adapter.
        stampsJob?.cancel()
        stampsJob = launchAndRepeatCreatedOnViewLifecycle {
            myStampsViewModel.fetchMyStamps().collectLatest {
                AdapterUtils.submitList(stampAdapter, mutableListOf<Stamps>().also { list ->
                    // Whole rows of five, with room for ten more than collected
                    val pages = ceil((it.collected + 10) / 5.0f).toInt()
                    repeat(pages) {
                        // These entries only fill the list to size; the next loop replaces every
                        // one of them.
                        repeat(5) { idx -> list.add(Stamps(idx, false)) }
                    }
                    // Cells are numbered from 1, and the first `collected` cells are marked
                    // filled. For collected = 7, cells 1 to 7 are true and cells 8 to 20 are
                    // false.
                    repeat(list.size) { idx -> list[idx] = Stamps(idx + 1, idx < it.collected) }
                })

                mRootView.tvEffectiveUntil.text =
                    getString(R.string.treasure_effective_until).format(DateFormats.formatDate(it.expiryDate))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate must be registered before the adapter is attached, so that Stamps items can
        // be bound.
        stampAdapter.registerDelegate(Stamps::class, StampsAdapter())

        // Five columns match the rows of five that fetchMyStamps builds, so each row of cells
        // fills one grid line.
        val aLayoutManager = GridLayoutManager(requireContext(), 5)
        mRootView.rvStamps.layoutManager = aLayoutManager
        mRootView.rvStamps.adapter = stampAdapter
        DividerItemDecoration(requireContext(), aLayoutManager.orientation).also {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.item_decoration_horizontal_transparent_16dp
            )?.let { it1 -> it.setDrawable(it1) }
            mRootView.rvStamps.addItemDecoration(it)
        }

        mRootView.srlReFetch.setOnRefreshListener {
            fetchMyStamps()
        }
        mRootView.btnGoToRedeem.setSafeClickListener {
            DialogUtils.openTreasureDescDialog(
                requireActivity(),
                treasureViewModel.getListOfOffers().get(myStampsViewModel.mIAccountRepository.getCurrentUser().tier - 1).tierContent.content
            )
        }
        observeRefreshing(myStampsViewModel.loading, mRootView.srlReFetch)
        // The member's points and stamps, as the stored user has them
        treasureViewModel.getInfoLive().observe(viewLifecycleOwner) {
            ActionHandler(this, 2)(it)
        }
        // Loading of tiers and user info waits 200 ms after the view is created rather than
        // running immediately.
        mRootView.root.postDelayed(200) {
            treasureViewModel.getTreasureTiers(resources.getStringArray(R.array.treasure_tier_offers))
            treasureViewModel.getUserInfo()
        }
    }
}
