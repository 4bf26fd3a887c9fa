/*
 * Shows the engagement videos in one list, filtered by two tabs for new and watched videos. Once
 * the view exists, it registers item delegates on the injected adapter and adds a divider and the
 * tabs. It then wires pull-to-refresh and the tab listener, and collects the view model's item
 * list for the view's lifecycle before asking the view model to fetch. Each list it receives
 * toggles the empty view and is submitted to the adapter.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.video.list

import adapter.ListItem
import adapter.TypedListAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentVideoListingBinding
import com.zenverex.hklungfung.databinding.LayoutEmptyViewBinding
import com.zenverex.hklungfung.datas.enums.WatchStatus
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.widgets.LFTabBarItem
import delegates.SimpleDelegate
import hk.lungfung.crm.R
import adapter.core.AdapterUtils
import app.callbacks.ActionClickHandler
import kotlinx.coroutines.flow.collectLatest
import models.StringResItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import listing.adapters.VideoAdapter

class VideoListingFragment : BaseFragment(R.layout.fragment_video_listing) {
    val binding by viewBinding(FragmentVideoListingBinding::bind)
    val viewModel by viewModel<VideoListingViewModel>()
    val adapter: TypedListAdapter by inject()
    /**
     * Read through the binding on each access because the binding exists only once the view
     * is created; the empty view is bound within it.
     */
    val emptyViewBinding: LayoutEmptyViewBinding get() = binding.viewEmpty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(adapter) {
                // Each item type the view model emits (a StringResItem hint and EVideo rows) gets
                // its delegate here, before any list is submitted.
                registerDelegate(StringResItem::class, SimpleDelegate())
                registerDelegate(EVideo::class, VideoAdapter(ActionClickHandler(this@VideoListingFragment, 2)))
            }
            val layoutManager = LinearLayoutManager(requireContext())
            rcvVideos.layoutManager = layoutManager
            rcvVideos.adapter = adapter

            DividerItemDecoration(requireContext(), layoutManager.orientation).let {
                val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_decoration_horizontal_white_24dp)
                // If the drawable cannot be loaded, the decoration keeps its default divider but
                // is still added.
                if (dividerDrawable != null)
                    it.setDrawable(dividerDrawable)
                rcvVideos.addItemDecoration(it)
            }
            binding.tabVideo.addTab(tabVideo.newTab().apply {
                customView = LFTabBarItem(
                    requireContext(),
                    tabTitle = getString(R.string.video_new_videos)
                )
                // The tag carries a WatchStatus; changeWatchType in the view model maps any value
                // other than WATCHED to NEW.
                setTag(WatchStatus.NEW)
            })

            binding.tabVideo.addTab(tabVideo.newTab().apply {
                customView = LFTabBarItem(
                    requireContext(),
                    tabTitle = getString(R.string.video_watched_videos)
                )
                setTag(WatchStatus.WATCHED)
            })

            // The swipe-refresh spinner is driven by the view model's loading flow.
            observeRefreshing(viewModel.loading, srlReFetch)

            srlReFetch.setOnRefreshListener(VideoListRefreshListener(this@VideoListingFragment))
            tabVideo.addOnTabSelectedListener(VideoListingTabListener(this@VideoListingFragment))

            launchAndRepeatCreatedOnViewLifecycle {
                viewModel.items.collectLatest {
                    // The empty view stays laid out but hidden whenever at least one item is
                    // present; an empty filter result shows it.
                    emptyViewBinding.layoutEmptyView.isInvisible = it.isNotEmpty()
                    // filterIsInstance keeps only ListItem entries, so anything else in the list
                    // is dropped before submission.
                    AdapterUtils.submitList(adapter, it.filterIsInstance<ListItem>())
                }
            }
            // Called on every view creation, so each time the view is recreated the list is
            // fetched again.
            viewModel.fetchVideos()
        }
    }


}
