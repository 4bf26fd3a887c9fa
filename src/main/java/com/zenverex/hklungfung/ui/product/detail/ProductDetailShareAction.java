/*
 * Callback that starts a share on the product detail screen: it cancels any job held in the
 * activity's uiHelper slot, then launches generateAndShare through
 * launchAndRepeatCreatedOnActivity.
 */
package com.zenverex.hklungfung.ui.product.detail;

import com.zenverex.hklungfung.ext.LifeCycleExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class ProductDetailShareAction implements Function0 {
    public final ProductDetailActivity activity;

    public ProductDetailShareAction(final ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity activity = this.activity;
        // Cancel the previous share job before starting a new one
        Job previousJob = activity.getUiHelper();
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The new job is stored in the same slot, so the next tap can find and cancel it and two
        // shares never run side by side.
        activity.setUiHelper(LifeCycleExtKt.launchAndRepeatCreatedOnActivity(activity,
                (scope, continuation) -> activity.generateAndShare(continuation)));
        return Unit.INSTANCE;
    }
}
