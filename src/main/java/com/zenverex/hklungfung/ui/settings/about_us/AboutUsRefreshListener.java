package com.zenverex.hklungfung.ui.settings.about_us;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh handler for About Us. Each pull resolves the activity's lazy view model and
 * launches a fresh about-us fetch.
 */
public final class AboutUsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AboutUsActivity activity;

    public AboutUsRefreshListener(final AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        AboutUsActivity.Companion companion = AboutUsActivity.Companion;
        AboutUsViewModel viewModel = (AboutUsViewModel) this.activity.viewModelLazy.getValue();
        viewModel.getClass();
        viewModel.launchRequest(new AboutUsViewModel$fetchAboutUs$1(viewModel, null));
    }
}
