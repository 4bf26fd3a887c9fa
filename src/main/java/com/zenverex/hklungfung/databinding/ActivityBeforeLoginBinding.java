/*
 * Binds the activity_before_login layout under a ConstraintLayout root. bind looks up the back
 * image, the sign-in button and the register button and stores them, and both inflate overloads
 * inflate the layout and funnel into bind. The lookups run in a fixed order and stop at the first
 * missing view, so the ones after it are skipped.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_before_login. Every field is non-null once bind returns.
 */
public final class ActivityBeforeLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatButton btnSignIn;

    @NonNull
    public final AppCompatButton btnRegister;

    public ActivityBeforeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnSignIn, @NonNull AppCompatButton btnRegister) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSignIn = btnSignIn;
        this.btnRegister = btnRegister;
    }

    @NonNull
    public static ActivityBeforeLoginBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        missingId: {
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack == null) break missingId;
            id = R.id.btn_sign_in;
            AppCompatButton btnSignIn = ViewBindings.findChildViewById(view, id);
            if (btnSignIn == null) break missingId;
            id = R.id.btn_register;
            AppCompatButton btnRegister = ViewBindings.findChildViewById(view, id);
            if (btnRegister == null) break missingId;
            // The cast throws ClassCastException if the passed view is not a ConstraintLayout,
            // even when all three children were found.
            return new ActivityBeforeLoginBinding((ConstraintLayout) view, btnBack, btnSignIn, btnRegister);
        }
        // Reached only through a break. For example, with btn_sign_in absent, id is
        // R.id.btn_sign_in here and btn_register was never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBeforeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeforeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while still using parent to build the
        // root's layout params. attachToParent adds the root afterwards, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_before_login, parent, false);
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
