package com.zenverex.hklungfung.ui.engagement_tools.fragments.video.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvarex.common.bases.BaseCommonViewModel;

public final class VideoListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoListingFragment fragment;

    public VideoListRefreshListener(VideoListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        VideoListingViewModel viewModel = fragment.getViewModel();
        // The mask 2 tells the Kotlin default-argument bridge to use the declared default for the
        // second argument instead of the null passed.
        BaseCommonViewModel.request$default(viewModel, new VideoListingViewModel$fetchVideos$1(viewModel, null), null,
                new VideoListingViewModel$fetchVideos$2(viewModel, null), 2);
    }
}
