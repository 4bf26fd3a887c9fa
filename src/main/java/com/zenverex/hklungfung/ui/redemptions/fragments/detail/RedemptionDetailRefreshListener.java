package com.zenverex.hklungfung.ui.redemptions.fragments.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.reflect.KProperty;

public final class RedemptionDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RedemptionDetailFragment fragment;

    public RedemptionDetailRefreshListener(RedemptionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        KProperty<Object>[] delegatedProperties = RedemptionDetailFragment.delegatedProperties;
        RedemptionDetailViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        viewModel.launchRequest(new RedemptionDetailViewModel$refreshComponents$1(viewModel, null));
    }
}
