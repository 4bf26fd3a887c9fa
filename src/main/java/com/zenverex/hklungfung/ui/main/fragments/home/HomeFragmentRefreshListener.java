/*
 * Handles a pull to refresh on the home screen by asking the fragment's view model to reload
 * everything through fetchAll.
 */
package com.zenverex.hklungfung.ui.main.fragments.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeFragmentRefreshListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getViewModel().fetchAll();
    }
}
