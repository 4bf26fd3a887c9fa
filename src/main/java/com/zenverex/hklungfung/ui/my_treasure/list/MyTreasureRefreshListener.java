package com.zenverex.hklungfung.ui.my_treasure.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenverex.hklungfung.ext.LifeCycleExtKt;

import kotlin.reflect.KProperty;

/**
 * Swipe-to-refresh handler for the treasure list. Each pull launches the fragment's list-loading
 * block again through the view-lifecycle launch helper.
 */
public final class MyTreasureRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyTreasureFragment fragment;

    public MyTreasureRefreshListener(final MyTreasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        KProperty<Object>[] delegatedProperties = MyTreasureFragment.delegatedProperties;
        MyTreasureFragment fragment = this.fragment;
        LifeCycleExtKt.launchAndRepeatCreatedOnViewLifecycle(fragment, new MyTreasureFragment$registerListener$1$1$1(fragment, null));
    }
}
