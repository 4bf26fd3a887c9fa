/*
 * Pull-to-refresh handler for the supportive page; each pull reads the activity's view model and
 * calls fetchSupportive to reload the page content.
 */
package com.zenverex.hklungfung.ui.settings.supporting_page;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SupportivePageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SupportivePageActivity activity;

    public SupportivePageRefreshListener(final SupportivePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.getViewModel().fetchSupportive();
    }
}
