/*
 * Wraps the fragment_inbox_list layout in a typed holder of its root, list and refresh views. Both
 * inflate overloads inflate the layout and hand the new root to bind. bind looks up each required
 * child by ID and either returns the holder or throws, naming the first child it did not find.
 * Code that already has the inflated view can call bind directly.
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

/**
 * Holds the views of fragment_inbox_list: recycler_view, swipe_refresh_layout.
 */
public final class FragmentInboxListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentInboxListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInboxListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentInboxListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps inflate returning the layout's own root instead of the parent, while
        // the parent still supplies layout parameters; attaching happens below, so bind always
        // gets the layout root.
        View inflate = layoutInflater.inflate(R.layout.fragment_inbox_list, viewGroup, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentInboxListBinding bind(@NonNull View view) {
        // Stays set to the ID last searched, so after a break the message names that view; with
        // both views absent it names recycler_view, the first one checked.
        int i;
        missingId: {
            i = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
            if (recyclerView == null) {
                break missingId;
            }
            i = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, i);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            return new FragmentInboxListBinding((ConstraintLayout) view, recyclerView, swipeRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
