package com.zenverex.hklungfung.ui.inbox.fragments.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The inbox fetch's error handler: hides the loading indicator first, then launches getInbox's
 * error coroutine, which turns notifications off. It fetches nothing; the detail's pull to refresh
 * goes through InboxDetailCallbacks.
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
