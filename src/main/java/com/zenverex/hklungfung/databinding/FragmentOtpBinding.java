/*
 * Binds the fragment_otp layout to a holder of its LinearLayout root, a TextView, an OtpView and a
 * MaterialButton. The inflate overloads create the tree and call bind. bind looks up the three
 * children in order and builds the holder through the private constructor, or throws naming the
 * first ID it could not find.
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
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.edit_text.OtpView;
import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_otp.
 */
public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; outside this class the root is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOtpHint;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final MaterialButton btnResend;

  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOtpHint, @NonNull OtpView otpView, @NonNull MaterialButton btnResend) {
    this.rootView = rootView;
    this.tvOtpHint = tvOtpHint;
    this.otpView = otpView;
    this.btnResend = btnResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root rather than the parent, with the parent used for layout
    // parameters; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Ends up holding the ID of the first missing view; for example, with otp_view and btn_resend
    // both absent the message names otp_view.
    int id;
    missingId: {
      id = R.id.tv_otp_hint;
      TextView tvOtpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpHint == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new FragmentOtpBinding((LinearLayout) rootView, tvOtpHint, otpView, btnResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
