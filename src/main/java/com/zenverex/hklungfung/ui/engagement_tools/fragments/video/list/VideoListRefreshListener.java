/*
 * Turns a swipe-to-refresh gesture on the video list into a fetchVideos call on the fragment's
 * view model, which is looked up afresh each time.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.video.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class VideoListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoListingFragment fragment;

    public VideoListRefreshListener(VideoListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        VideoListingViewModel viewModel = fragment.getViewModel();
        viewModel.fetchVideos();
    }
}
