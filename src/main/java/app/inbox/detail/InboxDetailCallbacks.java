package app.inbox.detail;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchBar;
import com.zenverex.hklungfung.ui.inbox.fragments.detail.InboxDetailFragment;

/**
 * One class serves three callback kinds; target must be the type the invoked callback casts to, or
 * a ClassCastException is thrown.
 */
public final class InboxDetailCallbacks implements SwipeRefreshLayout.OnRefreshListener, ListenerSet.Event,
		AccessibilityManagerCompat.TouchExplorationStateChangeListener {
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

	@Override
	public final void invoke(Object obj) {
		AnalyticsCollector.D((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
	}

	@Override
	public final void onTouchExplorationStateChanged(boolean z) {
		SearchBar.a((SearchBar) this.target, z);
	}
}
