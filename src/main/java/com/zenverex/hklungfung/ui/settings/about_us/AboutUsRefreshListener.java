/*
 * Pull-to-refresh handler for the About Us screen; each pull asks the activity's view model to
 * fetch the About Us content again.
 */
package com.zenverex.hklungfung.ui.settings.about_us;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AboutUsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AboutUsActivity activity;

    public AboutUsRefreshListener(final AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.getViewModelLazy().fetchAboutUs();
    }
}
