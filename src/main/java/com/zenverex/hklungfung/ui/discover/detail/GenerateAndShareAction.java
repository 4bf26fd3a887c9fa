package com.zenverex.hklungfung.ui.discover.detail;

import com.zenverex.hklungfung.datas.local.entities.DiscoveryEntity;
import com.zenverex.hklungfung.ext.LifeCycleExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import jobs.CancellableJob;

/**
 * Restarts the activity's share job on each invocation, so at most one share job stays active.
 */
public final class GenerateAndShareAction implements Function0 {
    public final DiscoverDetailActivity activity;

    public GenerateAndShareAction(DiscoverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DiscoverDetailActivity activity = this.activity;
        // Cancel a share still in progress before starting a new one.
        CancellableJob shareJob = activity.shareJob;
        if (shareJob != null) {
            shareJob.cancel(null);
        }
        DiscoveryEntity value = (DiscoveryEntity) activity.getViewModel().state.discovery.getValue();
        String shareContent;
        // A missing discovery and a missing shareContent both fall back to an empty string, so the
        // job always gets non-null text.
        if (value == null || (shareContent = value.shareContent) == null) {
            shareContent = "";
        }
        // Stored so the next invocation can cancel it.
        activity.shareJob = LifeCycleExtKt.launchInLifecycleScope(activity,
                new DiscoverDetailActivity$generateAndShare$1(activity, shareContent, null));
        return Unit.INSTANCE;
    }
}
