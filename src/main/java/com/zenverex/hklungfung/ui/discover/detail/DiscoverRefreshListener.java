/*
 * Forwards a swipe-to-refresh gesture to the detail activity's view model, asking it to fetch the
 * discovery again; the view model is looked up on each refresh rather than stored.
 */
package com.zenverex.hklungfung.ui.discover.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DiscoverRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DiscoverDetailActivity activity;

    public DiscoverRefreshListener(DiscoverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        DiscoverDetailViewModel viewModel = activity.getViewModel();
        viewModel.fetchDiscovery();
    }
}
