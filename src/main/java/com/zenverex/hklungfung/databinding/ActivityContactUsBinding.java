/*
 * Binds activity_contact_us under a ConstraintLayout root, giving typed access to the submit
 * button, the four LFEditTextView fields and the LFToolbarView. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks the children in the order btn_submit,
 * edt_contact_no, edt_email, edt_message, edt_name, toolbar, and throws a NullPointerException
 * naming the first one it cannot find. An instance is built only after all six lookups succeed.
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

import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_contact_us: the toolbar, the four fields and the submit button.
 */
public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final LFEditTextView edtContactNo;

    @NonNull
    public final LFEditTextView edtEmail;

    @NonNull
    public final LFEditTextView edtMessage;

    @NonNull
    public final LFEditTextView edtName;

    @NonNull
    public final LFToolbarView toolbar;

    public ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSubmit,
            @NonNull LFEditTextView edtContactNo, @NonNull LFEditTextView edtEmail, @NonNull LFEditTextView edtMessage,
            @NonNull LFEditTextView edtName, @NonNull LFToolbarView toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtContactNo = edtContactNo;
        this.edtEmail = edtEmail;
        this.edtMessage = edtMessage;
        this.edtName = edtName;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z is the attach flag. The layout is inflated against viewGroup without attaching, then added
     * to it only when z is true, which needs viewGroup to be non-null.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_contact_us, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so it always holds the ID of the last view searched
        // for. The nested ifs fall through to the throw as soon as one lookup returns null.
        int i = R.id.btn_submit;
        MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (btnSubmit != null) {
            i = R.id.edt_contact_no;
            LFEditTextView edtContactNo = (LFEditTextView) ViewBindings.findChildViewById(view, i);
            if (edtContactNo != null) {
                i = R.id.edt_email;
                LFEditTextView edtEmail = (LFEditTextView) ViewBindings.findChildViewById(view, i);
                if (edtEmail != null) {
                    i = R.id.edt_message;
                    LFEditTextView edtMessage = (LFEditTextView) ViewBindings.findChildViewById(view, i);
                    if (edtMessage != null) {
                        i = R.id.edt_name;
                        LFEditTextView edtName = (LFEditTextView) ViewBindings.findChildViewById(view, i);
                        if (edtName != null) {
                            i = R.id.toolbar;
                            LFToolbarView toolbar = (LFToolbarView) ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                // The cast throws ClassCastException if view is not a
                                // ConstraintLayout.
                                return new ActivityContactUsBinding((ConstraintLayout) view, btnSubmit, edtContactNo,
                                        edtEmail, edtMessage, edtName, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. For example, if edt_email is missing, i is
        // R.id.edt_email, and edt_message, edt_name and toolbar were never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
