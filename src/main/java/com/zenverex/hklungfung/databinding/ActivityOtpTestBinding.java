/*
 * Binds the activity_otp_test layout, a FrameLayout holding a single OtpView. inflate builds the
 * tree and bind checks for the OTP view, throwing with the id's resource name if it is absent.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import com.zenverex.hklungfung.widgets.edit_text.OtpView;
import hk.lungfung.crm.R;

/**
 * Holds the views of activity_otp_test.
 */
public final class ActivityOtpTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OtpView otpView;

  /**
   * Private, so instances exist only after bind has found the OTP view.
   */
  private ActivityOtpTestBinding(@NonNull FrameLayout rootView, @NonNull OtpView otpView) {
    this.rootView = rootView;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it is attached to below, and must be non-null,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.otp_view;
      // A null result means the id is not present under the root and leads to the exception after
      // the block.
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ActivityOtpTestBinding((FrameLayout) rootView, otpView);
    }
    // Builds the message from the full resource name of the one id this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
