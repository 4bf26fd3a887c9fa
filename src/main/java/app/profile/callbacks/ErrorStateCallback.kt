package app.profile.callbacks

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment

/**
 * A store page that fails to load stops refreshing and shows the error through its view model.
 */
class ErrorStateCallback(private val fragment: StorePageFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        fragment.binding.srlReFetch.isRefreshing = false
        val error = states.refresh as? LoadState.Error ?: return
        BaseCommonViewModel.handleError(fragment.viewModel, error.error)
    }
}
