/*
 * Binds layout_enter_code, exposing its ConstraintLayout root, an AppCompatButton, a
 * TextInputEditText, a TextInputLayout and an AppCompatTextView as final fields. inflate builds
 * the tree from the layout and passes it to bind. bind looks the four children up in order and
 * either returns the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hk.lungfung.crm.R;

/**
 * Holds the views of layout_enter_code: btn_submit, edt_enter_code, edt_promo_code, tv_error.
 */
public final class LayoutEnterCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * Unlike edtPromoCode, this is the Material text field itself rather than a layout container.
     */
    @NonNull
    public final TextInputEditText edtEnterCode;

    /**
     * Typed as TextInputLayout, so bind requires the edt_promo_code view to be that container
     * class, or the assignment throws ClassCastException.
     */
    @NonNull
    public final TextInputLayout edtPromoCode;

    @NonNull
    public final AppCompatTextView tvError;

    /**
     * The fields are taken as passed with no null checks, so instances built outside bind carry no
     * guarantee.
     */
    public LayoutEnterCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSubmit, @NonNull TextInputEditText edtEnterCode, @NonNull TextInputLayout edtPromoCode, @NonNull AppCompatTextView tvError) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtEnterCode = edtEnterCode;
        this.edtPromoCode = edtPromoCode;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and z false, so the root stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed only for layout params, and attaching waits for the check below.
        View inflate = layoutInflater.inflate(R.layout.layout_enter_code, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutEnterCodeBinding bind(@NonNull View view) {
        // i always holds the id of the lookup currently being tried, so on break it names the
        // first absent child.
        int i;
        missingId: {
            // The order is btn_submit, edt_enter_code, edt_promo_code, tv_error; e.g. with
            // btn_submit and edt_enter_code found but edt_promo_code absent, i ends as
            // R.id.edt_promo_code and tv_error is never searched.
            i = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(view, i);
            if (btnSubmit == null) {
                break missingId;
            }
            i = R.id.edt_enter_code;
            TextInputEditText edtEnterCode = ViewBindings.findChildViewById(view, i);
            if (edtEnterCode == null) {
                break missingId;
            }
            i = R.id.edt_promo_code;
            TextInputLayout edtPromoCode = ViewBindings.findChildViewById(view, i);
            if (edtPromoCode == null) {
                break missingId;
            }
            i = R.id.tv_error;
            AppCompatTextView tvError = ViewBindings.findChildViewById(view, i);
            if (tvError == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed, and the cast of view throws
            // ClassCastException if its root is not a ConstraintLayout.
            return new LayoutEnterCodeBinding((ConstraintLayout) view, btnSubmit, edtEnterCode, edtPromoCode, tvError);
        }
        // Builds the message and throws in one statement, turning i into its package:type/entry
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
