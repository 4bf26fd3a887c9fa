/*
 * Forwards tab selections to the fragment's view model as the selected tab's WatchStatus tag; tabs
 * with any other tag, or none, are ignored, as are reselects and unselects.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.video.list

import com.google.android.material.tabs.TabLayout
import com.zenverex.hklungfung.datas.enums.WatchStatus

class VideoListingTabListener(private val fragment: VideoListingFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.tag is WatchStatus) {
            fragment.viewModel.changeWatchType(tab.tag as WatchStatus)
        }
    }
}
