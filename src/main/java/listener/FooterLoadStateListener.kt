package listener

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import footer.LoadStateFooterAdapter

/**
 * Follows a paging adapter's load states: the refresh state drives the callbacks, the append state
 * drives the footer.
 */
class FooterLoadStateListener(
    private val onLoading: () -> Unit,
    private val onFinished: () -> Unit,
    private val loadStateFooter: LoadStateFooterAdapter,
    private val onError: (CombinedLoadStates) -> Unit,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadStates: CombinedLoadStates) {
        loadStateFooter.loadState = loadStates.append
        when (loadStates.refresh) {
            is LoadState.Loading -> onLoading()
            is LoadState.NotLoading -> onFinished()
            is LoadState.Error -> onError(loadStates)
        }
    }
}
