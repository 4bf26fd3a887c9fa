package com.zenverex.hklungfung.ui.inbox.fragments.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Refresh callback: hides the loading indicator first, then relaunches the inbox fetch through the
 * view model.
 */
public final class InboxDetailRefreshAction implements Function0 {
    public final InboxDetailViewModel viewModel;

    public InboxDetailRefreshAction(InboxDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        InboxDetailViewModel viewModel = this.viewModel;
        viewModel.hideLoading();
        viewModel.launchRequest(new InboxDetailViewModel$getInbox$1$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
