package com.zenverex.hklungfung.ui.my_treasure.my_stamps;

import com.zenverex.hklungfung.ext.LifeCycleExtKt;

import kotlin.reflect.KProperty;

/**
 * Runnable that launches the stamps fetch. It runs the same block as MyStampsRefreshListener, so
 * change both together.
 */
public final class MyStampsFetchRunnable implements Runnable {
    public final MyStampsFragment fragment;

    public MyStampsFetchRunnable(final MyStampsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        KProperty<Object>[] delegatedProperties = MyStampsFragment.delegatedProperties;
        MyStampsFragment fragment = this.fragment;
        LifeCycleExtKt.launchAndRepeatCreatedOnViewLifecycle(fragment, new MyStampsFragment$fetchMyStamps$1(fragment, null));
    }
}
