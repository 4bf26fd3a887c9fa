/*
 * Binds a single store page layout to its list, pull-to-refresh container and empty-state block.
 * Either inflate overload inflates the layout and calls bind, which checks rv_store, srl_re_fetch
 * and view_empty in that order. The empty-state child is wrapped by LayoutEmptyViewBinding.bind,
 * so the page binding also requires that block's own children.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

public final class FragmentStorePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvStore;

    @NonNull
    public final SwipeRefreshLayout srlReFetch;

    @NonNull
    public final LayoutEmptyViewBinding viewEmpty;

    public FragmentStorePageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LayoutEmptyViewBinding layoutEmptyViewBinding) {
        this.rootView = constraintLayout;
        this.rvStore = recyclerView;
        this.srlReFetch = swipeRefreshLayout;
        this.viewEmpty = layoutEmptyViewBinding;
    }

    @NonNull
    public static FragmentStorePageBinding bind(@NonNull View view) {
        // The root cast happens before any lookup, so a wrong root type fails with
        // ClassCastException before any missing-view check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set before each lookup so the exception reports the ID that was not found; e.g. a
        // missing srl_re_fetch leaves i as R.id.srl_re_fetch.
        int i = R.id.rv_store;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_store);
        if (recyclerView != null) {
            i = R.id.srl_re_fetch;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_re_fetch);
            if (swipeRefreshLayout != null) {
                i = R.id.view_empty;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_empty);
                if (findChildViewById != null) {
                    // The nested bind can still throw after these three checks pass, naming
                    // iv_icon or tv_message if the empty-state block lacks them.
                    return new FragmentStorePageBinding(constraintLayout, recyclerView, swipeRefreshLayout, LayoutEmptyViewBinding.bind(findChildViewById));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentStorePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStorePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is never attached during inflation; the z branch adds it to viewGroup itself,
        // which then must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_store_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
