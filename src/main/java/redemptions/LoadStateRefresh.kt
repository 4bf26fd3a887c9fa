/*
 * A load-state callback that turns the page's pull-to-refresh spinner on at every call, ignoring
 * which states it receives.
 */
package redemptions

import androidx.paging.CombinedLoadStates
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageFragment

/** While the page (re)loads, the pull-to-refresh spinner shows. */
class LoadStateRefresh(private val fragment: RedemptionPageFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        fragment.mRootView.swipeRefreshLayout.isRefreshing = true
    }
}
