/*
 * Reacts to an error raised for the discover screen by stopping the pull-to-refresh spinner and
 * then passing the throwable to the shared view model error handling.
 */
package app.ui.handlers3

import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.databinding.FragmentDiscoverBinding
import com.zenverex.hklungfung.ui.main.fragments.discover.DiscoverFragment

class DiscoverErrorHandler(
    val binding: FragmentDiscoverBinding,
    val fragment: DiscoverFragment,
) : Function1<Throwable, Unit> {

    override fun invoke(value: Throwable) {
        // Cleared first, so the spinner stops even if the error handling throws.
        binding.swipeRefreshLayout.isRefreshing = false
        BaseCommonViewModel.handleError(fragment.viewModelLazy.value, value)
    }
}
