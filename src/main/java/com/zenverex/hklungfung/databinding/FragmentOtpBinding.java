package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.hklungfung.widgets.edit_text.OtpView;

import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_otp.
 */
public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final OtpView otpView;

  public FragmentOtpBinding(@NonNull LinearLayout root, @NonNull OtpView otpView) {
    this.root = root;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id = R.id.otp_view;
    OtpView otpView = ViewBindings.findChildViewById(rootView, id);
    if (otpView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentOtpBinding((LinearLayout) rootView, otpView);
  }
}
