/*
 * Pull-to-refresh handler for the redemption detail that forwards each refresh to the view model's
 * refresh method, looked up from the fragment.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RedemptionDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RedemptionDetailFragment fragment;

    public RedemptionDetailRefreshListener(RedemptionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getViewModel().refresh();
    }
}
