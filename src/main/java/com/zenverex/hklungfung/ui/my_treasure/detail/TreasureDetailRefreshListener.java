/*
 * Pull-to-refresh handler for the treasure detail that sends each refresh straight to the
 * fragment's fetchTreasureDetail rather than to a view model.
 */
package com.zenverex.hklungfung.ui.my_treasure.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TreasureDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TreasureDetailFragment fragment;

    public TreasureDetailRefreshListener(final TreasureDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.fetchTreasureDetail();
    }
}
