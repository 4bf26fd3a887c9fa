/*
 * Binds the store screen layout to typed view fields. The two inflate overloads inflate the layout
 * and pass the root to bind, which looks up each required child by ID in a fixed order. The search
 * field, pager and tabs are stored; the toolbar is only checked for presence. A missing child
 * makes bind throw, so it never returns a binding with a missing field.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenverex.hklungfung.widgets.edit_text.LFSearchView;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

public final class FragmentStoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LFSearchView edtSearch;

    @NonNull
    public final ViewPager2 pageStore;

    @NonNull
    public final TabLayout tabLayout;

    public FragmentStoreBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LFSearchView lFSearchView, @NonNull ViewPager2 viewPager2, @NonNull TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.edtSearch = lFSearchView;
        this.pageStore = viewPager2;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view) {
        // i tracks the ID being searched, so the throw names the first missing child; e.g. with
        // edt_search present but page_store absent, i is R.id.page_store at the throw.
        int i = R.id.edt_search;
        LFSearchView lFSearchView = (LFSearchView) ViewBindings.findChildViewById(view, R.id.edt_search);
        if (lFSearchView != null) {
            i = R.id.page_store;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.page_store);
            if (viewPager2 != null) {
                i = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                if (tabLayout != null) {
                    // The toolbar must be present for binding to succeed, yet no field keeps it.
                    i = R.id.toolbarV;
                    LFToolbarView lFToolbarView = (LFToolbarView) ViewBindings.findChildViewById(view, R.id.toolbarV);
                    if (lFToolbarView != null) {
                        // The root is cast unchecked, so a root that is not a ConstraintLayout
                        // throws ClassCastException.
                        return new FragmentStoreBinding((ConstraintLayout) view, lFSearchView, viewPager2, tabLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params and attaching happens
        // below; with z true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_store, viewGroup, false);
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
