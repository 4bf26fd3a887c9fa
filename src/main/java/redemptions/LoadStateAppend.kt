/*
 * A load-state callback that stops the page's pull-to-refresh spinner on every call, whatever
 * states it is given.
 */
package redemptions

import androidx.paging.CombinedLoadStates
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageFragment

/** Once loaded, the spinner stops. */
class LoadStateAppend(private val fragment: RedemptionPageFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        fragment.mRootView.swipeRefreshLayout.isRefreshing = false
    }
}
