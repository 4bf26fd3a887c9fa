/*
 * Links a paging adapter's load states to UI callbacks, either by collecting loadStateFlow or by
 * attaching a footer listener and returning a ConcatAdapter.
 */
package com.zenverex.hklungfung.ext

import adapter.PagingTypedAdapter
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import footer.LoadStateFooterAdapter
import kotlinx.coroutines.flow.collectLatest
import listener.FooterLoadStateListener

suspend fun PagingTypedAdapter.collectLoadStateFlow(
    onLoading: (CombinedLoadStates) -> Unit,
    onFinished: (CombinedLoadStates) -> Unit,
    onError: (CombinedLoadStates) -> Unit,
) {
    val onPagingStateListener: CombinedLoadStates.() -> Unit = {}
    // collectLatest suspends until the calling coroutine is cancelled, and it drops an unfinished
    // handler when a newer state arrives.
    loadStateFlow.collectLatest { loadStates ->
        loadStates.onPagingStateListener()
        // Only the refresh state is checked, so append and prepend changes reach no callback.
        when (loadStates.refresh) {
            is LoadState.Loading -> onLoading(loadStates)
            is LoadState.NotLoading -> onFinished(loadStates)
            is LoadState.Error -> onError(loadStates)
        }
    }
}

fun PagingTypedAdapter.withLoadStateFooter(
    onLoading: () -> Unit,
    onFinished: () -> Unit,
    onError: (CombinedLoadStates) -> Unit,
): ConcatAdapter {
    val loadStateFooter = LoadStateFooterAdapter()

    addLoadStateListener(
        FooterLoadStateListener(
            onLoading = onLoading, onFinished = onFinished, loadStateFooter = loadStateFooter,
            onError = onError
        )
    )

    // The footer comes after this adapter, so the returned ConcatAdapter, not this adapter, must
    // be set on the RecyclerView.
    return ConcatAdapter(this, loadStateFooter)
}
