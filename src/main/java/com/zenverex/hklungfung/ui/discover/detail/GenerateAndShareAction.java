package com.zenverex.hklungfung.ui.discover.detail;

import com.zenverex.hklungfung.datas.local.entities.DiscoveryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restarts the activity's share job on each invocation, so at most one share job stays active
 * (the toolbar's share button).
 */
public final class GenerateAndShareAction implements Function0 {
    public final DiscoverDetailActivity activity;

    public GenerateAndShareAction(DiscoverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DiscoverDetailActivity activity = this.activity;
        DiscoveryEntity value = activity.getViewModel().getEntityFlow().getValue();
        String shareContent;
        // A missing discovery and a missing shareContent both fall back to an empty string, so the
        // job always gets non-null text.
        if (value == null || (shareContent = value.getShareContent()) == null) {
            shareContent = "";
        }
        // generateAndShare cancels a share still in progress before starting the new one.
        activity.generateAndShare(shareContent);
        return Unit.INSTANCE;
    }
}
