/*
 * Supplies, each time it is called, a new pull-to-refresh listener that calls refresh on the
 * page's adapter.
 */
package redemptions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageFragment

/** Builds the page's pull-to-refresh listener, which reloads the list. */
class RedemptionRefreshLazy(private val fragment: RedemptionPageFragment) : () -> SwipeRefreshLayout.OnRefreshListener {
    /**
     * The adapter is read when the user pulls, not when the listener is built.
     */
    override fun invoke(): SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener { fragment.adapter.refresh() }
}
