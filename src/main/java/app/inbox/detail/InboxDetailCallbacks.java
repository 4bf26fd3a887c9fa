package app.inbox.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenverex.hklungfung.ui.inbox.fragments.detail.InboxDetailFragment;

/**
 * Swipe-to-refresh of the inbox detail; target must be the InboxDetailFragment, or a
 * ClassCastException is thrown.
 */
public final class InboxDetailCallbacks implements SwipeRefreshLayout.OnRefreshListener {
	public final Object target;

	public InboxDetailCallbacks(Object obj) {
		this.target = obj;
	}

	/**
	 * Swipe-to-refresh fetches the inbox again.
	 */
	public final void onRefresh() {
		((InboxDetailFragment) this.target).fetchInbox();
	}
}
