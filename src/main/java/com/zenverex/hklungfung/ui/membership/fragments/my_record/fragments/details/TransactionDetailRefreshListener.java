package com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.details;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.reflect.KProperty;

/**
 * Swipe-to-refresh handler for a transaction detail. Each pull reads the fragment's lazily held
 * view model and relaunches its component refresh request.
 */
public final class TransactionDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionDetailFragment fragment;

    public TransactionDetailRefreshListener(final TransactionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        KProperty<Object>[] properties = TransactionDetailFragment.properties;
        TransactionDetailViewModel viewModel = (TransactionDetailViewModel) this.fragment.viewModel.getValue();
        viewModel.getClass();
        viewModel.launchRequest(new TransactionDetailViewModel$refreshComponents$1(viewModel, null));
    }
}
