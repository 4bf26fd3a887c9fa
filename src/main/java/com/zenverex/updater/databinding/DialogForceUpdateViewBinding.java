/*
 * View binding for the force-update dialog layout: inflate builds the view tree, and bind looks up
 * the required children by ID. bind either returns a binding that holds them or throws, naming the
 * first missing view. The root is the dialog's card, and the three buttons and the content text
 * are exposed as fields for callers to wire up.
 */
package com.zenverex.updater.databinding;

import hk.lungfung.crm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogForceUpdateViewBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView btnOkDialog;
    @NonNull
    public final MaterialTextView btnSkipDialog;
    @NonNull
    public final MaterialTextView btnUpdateLaterDialog;
    /**
     * bind casts the given view to this card type, so a root of any other type fails with a
     * ClassCastException.
     */
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final MaterialTextView tvContentDialog;

    public DialogForceUpdateViewBinding(@NonNull MaterialCardView root, @NonNull MaterialTextView btnOkDialog, @NonNull MaterialTextView btnSkipDialog, @NonNull MaterialTextView btnUpdateLaterDialog, @NonNull MaterialTextView tvContentDialog) {
        this.root = root;
        this.btnOkDialog = btnOkDialog;
        this.btnSkipDialog = btnSkipDialog;
        this.btnUpdateLaterDialog = btnUpdateLaterDialog;
        this.tvContentDialog = tvContentDialog;
    }

    @NonNull
    public static DialogForceUpdateViewBinding bind(@NonNull View view) {
        // id is set before each lookup, so when a lookup returns null it still holds the ID of the
        // missing view for the error message below.
        int id = R.id.btn_ok_dialog;
        MaterialTextView btnOkDialog = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (btnOkDialog != null) {
            id = R.id.btn_skip_dialog;
            MaterialTextView btnSkipDialog = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (btnSkipDialog != null) {
                id = R.id.btn_update_later_dialog;
                MaterialTextView btnUpdateLaterDialog = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (btnUpdateLaterDialog != null) {
                    id = R.id.tv_content_dialog;
                    MaterialTextView tvContentDialog = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (tvContentDialog != null) {
                        // The title view must exist for bind to succeed, though it is not kept in
                        // a field.
                        id = R.id.tv_title_dialog;
                        MaterialTextView tvTitleDialog = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitleDialog != null) {
                            return new DialogForceUpdateViewBinding((MaterialCardView)view, btnOkDialog, btnSkipDialog, btnUpdateLaterDialog, tvContentDialog);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup found nothing; for example, a layout without btn_skip_dialog
        // exits with id set to that ID, and the message names its resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogForceUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogForceUpdateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand when asked, so bind always receives
        // the layout root itself, not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.dialog_force_update_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
