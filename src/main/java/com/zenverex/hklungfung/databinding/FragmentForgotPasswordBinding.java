/*
 * Binds the forgot-password layout's LFPhoneEditTextView and submit button to typed fields.
 * inflate creates the tree and hands it to bind. bind looks up phone_view then btn_submit and
 * constructs the holder through the private constructor, or throws naming the first ID it could
 * not find. getRoot returns the LinearLayout root.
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
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView;
import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_forgot_password.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LFPhoneEditTextView phoneView;

  @NonNull
  public final MaterialButton btnSubmit;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull LFPhoneEditTextView phoneView, @NonNull MaterialButton btnSubmit) {
    this.rootView = rootView;
    this.phoneView = phoneView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the return is the layout root, not parent. With attachToParent true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the missing view. If phone_view
    // is absent, btn_submit is never looked up.
    missingId: {
      id = R.id.phone_view;
      LFPhoneEditTextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((LinearLayout) rootView, phoneView, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
