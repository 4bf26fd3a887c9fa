/*
 * Pull-to-refresh handler for the treasure list that hands each refresh back to the fragment by
 * calling its fetchMyTreasure method.
 */
package com.zenverex.hklungfung.ui.my_treasure.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MyTreasureRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyTreasureFragment fragment;

    public MyTreasureRefreshListener(final MyTreasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.fetchMyTreasure();
    }
}
