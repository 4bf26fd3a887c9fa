/*
 * Turns a Paging CombinedLoadStates into UI callbacks. It first passes the whole state to the
 * bundle configurer, then reports whether refresh is loading and whether the list is empty, and
 * finally sends at most one error through a DispatchHandler.
 */
package com.zenverex.hklungfung.ext

import adapter.PagingTypedAdapter
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.handlers2.BundleConfigurer
import app.ui.handlers2.DispatchHandler

internal inline fun CombinedLoadStates.collectLoadStates(
    bundleConfigurer: BundleConfigurer,
    crossinline onRefreshing: (Boolean) -> Unit,
    crossinline onEmpty: (Boolean) -> Unit,
    appPagingTypedAdapter: PagingTypedAdapter,
    noinline onError: (Throwable) -> Unit
) {

    bundleConfigurer.invoke(this)

    val refresh = this.refresh
    onRefreshing(refresh is LoadState.Loading)

    // For example, a finished refresh with the end reached and itemCount 0 gives true, while a
    // refresh that is still loading gives false.
    val isEmpty = refresh is LoadState.NotLoading &&
            this.append.endOfPaginationReached &&
            appPagingTypedAdapter.itemCount < 1
    onEmpty(isEmpty)

    val dispatchErrorHandler = DispatchHandler(onError, 3)

    // Only the first error found is reported: append, then prepend, then refresh.
    (this.append as? LoadState.Error)?.let {
        dispatchErrorHandler.invoke(it.error)
        return
    }

    (this.prepend as? LoadState.Error)?.let {
        dispatchErrorHandler.invoke(it.error)
        return
    }

    (refresh as? LoadState.Error)?.let {
        dispatchErrorHandler.invoke(it.error)
        return
    }

}
