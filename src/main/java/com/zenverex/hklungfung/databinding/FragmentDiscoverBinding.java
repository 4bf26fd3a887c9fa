/*
 * Binds the discover layout's toolbar, SwipeRefreshLayout and RecyclerView to typed fields.
 * inflate creates R.layout.fragment_discover and delegates to bind. bind resolves the three IDs in
 * order and constructs the holder only when all are present, otherwise it throws
 * NullPointerException naming the first missing ID. getRoot returns the ConstraintLayout itself
 * rather than a plain View, so callers get the concrete root type without casting.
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
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_discover. Every field is non-null once bind returns.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LFToolbarView toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull LFToolbarView toolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        missingId: {
            id = R.id.toolbar;
            LFToolbarView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break missingId;
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout == null) break missingId;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break missingId;
            // The order runs toolbar, swipe_refresh_layout, recycler_view. If only the
            // RecyclerView is absent, the first two succeed and the exception names recycler_view.
            // The cast requires a ConstraintLayout root.
            return new FragmentDiscoverBinding((ConstraintLayout) view, toolbar, swipeRefreshLayout, recyclerView);
        }
        // Reached only through a break, so id always holds an ID that was searched for. Callers
        // see an unchecked NullPointerException, not a checked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the root, not parent, comes back. attachToParent true with a
     * null parent throws at addView.
     */
    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the return type from View to ConstraintLayout, which the interface allows because
     * the override returns a subtype.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
