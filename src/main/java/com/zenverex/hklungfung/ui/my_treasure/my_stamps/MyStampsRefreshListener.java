/*
 * Pull-to-refresh handler for the stamps screen; each pull calls fetchMyStamps, the same method
 * MyStampsFetchRunnable runs, so both start one fetch path.
 */
package com.zenverex.hklungfung.ui.my_treasure.my_stamps;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MyStampsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyStampsFragment fragment;

    public MyStampsRefreshListener(final MyStampsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.fetchMyStamps();
    }
}
