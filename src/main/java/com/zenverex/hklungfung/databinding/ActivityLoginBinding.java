/*
 * Binds activity_login under a ConstraintLayout root: an LFToolbarView, a phone field, a password
 * field, a login button, and text views for forgot-password and register. bind finds them in that
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * ID. The inflate overloads inflate the layout and delegate to bind. The public constructor lets a
 * binding be built from views already at hand, with no lookup.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView;
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_login. Every field is non-null once bind returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LFToolbarView toolbar;

    /**
     * Typed as LFPhoneEditTextView, unlike edtPassword. If the layout puts a different class under
     * edt_phone, bind fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LFPhoneEditTextView edtPhone;

    @NonNull
    public final LFEditTextView edtPassword;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvRegister;

    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LFToolbarView toolbar, @NonNull LFPhoneEditTextView edtPhone, @NonNull LFEditTextView edtPassword, @NonNull AppCompatButton btnLogin, @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.edtPhone = edtPhone;
        this.edtPassword = edtPassword;
        this.btnLogin = btnLogin;
        this.tvForgotPassword = tvForgotPassword;
        this.tvRegister = tvRegister;
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        missingId: {
            id = R.id.toolbar;
            LFToolbarView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break missingId;
            id = R.id.edt_phone;
            LFPhoneEditTextView edtPhone = ViewBindings.findChildViewById(view, id);
            if (edtPhone == null) break missingId;
            id = R.id.edt_password;
            LFEditTextView edtPassword = ViewBindings.findChildViewById(view, id);
            if (edtPassword == null) break missingId;
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(view, id);
            if (btnLogin == null) break missingId;
            id = R.id.tv_forgot_password;
            TextView tvForgotPassword = ViewBindings.findChildViewById(view, id);
            if (tvForgotPassword == null) break missingId;
            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(view, id);
            if (tvRegister == null) break missingId;
            // Only reached when all six lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ActivityLoginBinding((ConstraintLayout) view, toolbar, edtPhone, edtPassword, btnLogin, tvForgotPassword, tvRegister);
        }
        // Example: with edt_password missing, id is R.id.edt_password at the break, so btn_login,
        // tv_forgot_password and tv_register are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false inflates against parent for its layout params without attaching.
        // attachToParent then adds the root separately, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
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
