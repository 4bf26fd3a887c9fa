/*
 * Binds the change-password layout, with its three LFEditTextView fields for the current, new and
 * confirm passwords plus the save button, to typed fields. inflate builds the view tree and hands
 * it to bind. bind resolves the four child IDs in order and constructs the immutable holder only
 * when every one is found, so a built instance never carries a null view. getRoot exposes the
 * LinearLayout root for a fragment or dialog to display.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView;
import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_change_password.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LFEditTextView etCurrentPassword;

  @NonNull
  public final LFEditTextView etNewPassword;

  @NonNull
  public final LFEditTextView etConfirmPassword;

  @NonNull
  public final MaterialButton btnSave;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull LFEditTextView etCurrentPassword, @NonNull LFEditTextView etNewPassword, @NonNull LFEditTextView etConfirmPassword, @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attach false during inflation so the inflated root, not parent, is what bind receives.
   * When attachToParent is true, the root is added to parent afterwards, and parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_current_password, et_new_password, et_confirm_password, btn_save. id holds
    // whichever one failed, so a layout missing only btn_save reports that ID after the three
    // fields succeed.
    missingId: {
      id = R.id.et_current_password;
      LFEditTextView etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      LFEditTextView etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      LFEditTextView etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is that type. A different
      // root throws ClassCastException rather than the missing-view exception.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, etCurrentPassword, etNewPassword, etConfirmPassword, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
