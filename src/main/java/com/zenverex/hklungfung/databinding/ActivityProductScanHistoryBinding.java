/*
 * Binds the activity_product_scan_history layout: a RecyclerView, a SwipeRefreshLayout and a
 * toolbar under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * checks the three ids in order and throws NullPointerException with the first missing id's
 * resource name; otherwise it returns a binding whose public fields hold the views.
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
 * Holds the views of activity_product_scan_history: recycler_view, srl_re_fetch, toolbar.
 */
public final class ActivityProductScanHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the generic recycler_view id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound from srl_re_fetch; any SwipeRefreshLayout with that id satisfies the lookup.
     */
    @NonNull
    public final SwipeRefreshLayout srlReFetch;

    @NonNull
    public final LFToolbarView toolbar;

    /**
     * Public, so the three views can also be supplied directly without bind's id checks.
     */
    public ActivityProductScanHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout srlReFetch, @NonNull LFToolbarView toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.srlReFetch = srlReFetch;
        this.toolbar = toolbar;
    }

    /**
     * Declared to return View, so code needing the ConstraintLayout type reads the rootView field
     * instead.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityProductScanHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityProductScanHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached; the addView below runs only when z is true and then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_product_scan_history, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityProductScanHistoryBinding bind(@NonNull View view) {
        // Tracks the id under lookup so the message after the block can name whichever view was
        // missing.
        int i;
        missingId: {
            // The list is checked first; if it is absent, neither srl_re_fetch nor toolbar is
            // looked up.
            i = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
            if (recyclerView == null) {
                break missingId;
            }
            i = R.id.srl_re_fetch;
            SwipeRefreshLayout srlReFetch = ViewBindings.findChildViewById(view, i);
            if (srlReFetch == null) {
                break missingId;
            }
            i = R.id.toolbar;
            LFToolbarView toolbar = ViewBindings.findChildViewById(view, i);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed; the cast expects a ConstraintLayout top
            // element.
            return new ActivityProductScanHistoryBinding((ConstraintLayout) view, recyclerView, srlReFetch, toolbar);
        }
        // If recycler_view and srl_re_fetch exist but toolbar does not, i holds toolbar's id and
        // the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
