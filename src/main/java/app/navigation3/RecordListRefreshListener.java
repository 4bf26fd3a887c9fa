/*
 * Connects the swipe-to-refresh gesture to the record list, so that each pull asks the fragment's
 * adapter to refresh.
 */
package app.navigation3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list.RecordListFragment;

public final class RecordListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecordListFragment fragment;

    public RecordListRefreshListener(RecordListFragment recordListFragment) {
        this.fragment = recordListFragment;
    }

    @Override
    public final void onRefresh() {
        // The adapter is looked up on every refresh rather than stored, so whichever adapter the
        // fragment holds at that moment is the one refreshed.
        this.fragment.getAdapter().refresh();
    }
}
