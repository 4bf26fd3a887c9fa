/*
 * Binds activity_inbox under a ConstraintLayout root, holding the FragmentContainerView
 * nav_inbox_host and the LFToolbarView. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up nav_inbox_host and then toolbar, and throws a NullPointerException
 * naming the first ID it does not find.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_inbox: nav_inbox_host, toolbar.
 */
public final class ActivityInboxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navInboxHost;

    @NonNull
    public final LFToolbarView toolbar;

    public ActivityInboxBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navInboxHost, @NonNull LFToolbarView toolbar) {
        this.rootView = rootView;
        this.navInboxHost = navInboxHost;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInboxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityInboxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach flag. Inflating against viewGroup without attaching gives the root its
        // layout params, and the root is added afterwards only when z is true, which requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_inbox, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityInboxBinding bind(@NonNull View view) {
        // i carries the ID currently being looked up, so after a break it names the missing view.
        // With nav_inbox_host absent, the message names it and toolbar is never searched.
        int i;
        missingId: {
            i = R.id.nav_inbox_host;
            FragmentContainerView navInboxHost = ViewBindings.findChildViewById(view, i);
            if (navInboxHost == null) {
                break missingId;
            }
            i = R.id.toolbar;
            LFToolbarView toolbar = ViewBindings.findChildViewById(view, i);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityInboxBinding((ConstraintLayout) view, navInboxHost, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
