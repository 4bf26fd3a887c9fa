/*
 * Binds activity_main under a ConstraintLayout root, holding a BottomNavigationView and an
 * AppCompatImageView member button. bind looks up bottom_nav and then btn_member, and throws a
 * NullPointerException naming the first missing ID. Both inflate overloads inflate the layout and
 * delegate to bind. Only references are kept: no menu, listener or navigation setup happens here.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_main. Every field is non-null once bind returns.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final AppCompatImageView btnMember;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNav, @NonNull AppCompatImageView btnMember) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.btnMember = btnMember;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        missingId: {
            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(view, id);
            if (bottomNav == null) break missingId;
            id = R.id.btn_member;
            AppCompatImageView btnMember = ViewBindings.findChildViewById(view, id);
            if (btnMember == null) break missingId;
            // The cast throws ClassCastException if view is not a ConstraintLayout, even after
            // both lookups succeed.
            return new ActivityMainBinding((ConstraintLayout) view, bottomNav, btnMember);
        }
        // For example, with bottom_nav missing, id is R.id.bottom_nav here and btn_member was
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params. A
        // true attachToParent then adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
