/*
 * Swipe-to-refresh handler for the transaction detail: on each pull it reads the view model from
 * the fragment, then calls refreshComponents to reload it.
 */
package com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.details;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TransactionDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionDetailFragment fragment;

    public TransactionDetailRefreshListener(final TransactionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        TransactionDetailViewModel viewModel = this.fragment.getViewModel();
        viewModel.refreshComponents();
    }
}
