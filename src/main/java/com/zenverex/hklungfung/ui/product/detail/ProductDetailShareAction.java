package com.zenverex.hklungfung.ui.product.detail;

import com.zenverex.hklungfung.ext.LifeCycleExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p6.f1_2;

/**
 * Share action for the product detail screen. Each invocation starts a fresh generate-and-share
 * job on the activity.
 */
public final class ProductDetailShareAction implements Function0 {
    public final ProductDetailActivity activity;

    public ProductDetailShareAction(final ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity activity = this.activity;
        // Cancel the previous share job before starting a new one
        f1_2 previousJob = activity.uiHelper;
        if (previousJob != null) {
            previousJob.c(null);
        }
        // Keeps the new job in uiHelper so the next invocation can pass it to the step above
        // before launching another.
        activity.uiHelper = LifeCycleExtKt.launchAndRepeatCreatedOnActivity(activity, new ProductDetailActivity$generateAndShare$1(activity, null));
        return Unit.INSTANCE;
    }
}
