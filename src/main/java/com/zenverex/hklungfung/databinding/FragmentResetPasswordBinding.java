/*
 * Wraps the fragment_reset_password layout's root LinearLayoutCompat, a submit button, and edit
 * fields for the new password and its confirmation. inflate builds the views and hands the root to
 * bind. bind finds each view beneath the root and builds the instance only if all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView;

import hk.lungfung.crm.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LFEditTextView edtConfirmPass;

  @NonNull
  public final LFEditTextView edtNewPass;

  /**
   * edtConfirmPass and edtNewPass share a type, so swapping their arguments would compile yet bind
   * each field to the other view.
   */
  public FragmentResetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSubmit, @NonNull LFEditTextView edtConfirmPass,
      @NonNull LFEditTextView edtNewPass) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtConfirmPass = edtConfirmPass;
    this.edtNewPass = edtNewPass;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is done below. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is btn_submit, edt_confirm_pass, edt_new_pass. If both password fields are
    // missing, the error names only edt_confirm_pass.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_confirm_pass;
      LFEditTextView edtConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPass == null) {
        break missingId;
      }

      id = R.id.edt_new_pass;
      LFEditTextView edtNewPass = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentResetPasswordBinding((LinearLayoutCompat) rootView, btnSubmit,
          edtConfirmPass, edtNewPass);
    }
    // id still holds the failed lookup's id, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
