package states

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageFragment

/** A failed load stops the spinner and goes to the view model's error handling. */
class LoadStatePrepend(private val fragment: RedemptionPageFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        fragment.mRootView.swipeRefreshLayout.isRefreshing = false
        (states.refresh as? LoadState.Error)?.let { fragment.viewModel.handleError(it.error) }
    }
}
