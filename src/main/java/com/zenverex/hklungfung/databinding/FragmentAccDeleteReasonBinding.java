/*
 * Binds the account-deletion reason layout, made up of three text views, the LFEditTextView named
 * reason and the submit button, to typed fields. The inflate overloads create the layout and
 * delegate to bind. bind searches the root's descendants for five IDs in a fixed order. It either
 * returns an instance holding all five or throws NullPointerException naming the first ID it did
 * not find. No state is shared between instances; each one only holds the view references it was
 * built with.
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
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView;
import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_acc_delete_reason.
 */
public final class FragmentAccDeleteReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLoggingOut;

  @NonNull
  public final AppCompatTextView tvLoggedOutImmediately;

  @NonNull
  public final AppCompatTextView tvErasing;

  @NonNull
  public final LFEditTextView reason;

  @NonNull
  public final MaterialButton submit;

  private FragmentAccDeleteReasonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvLoggingOut, @NonNull AppCompatTextView tvLoggedOutImmediately, @NonNull AppCompatTextView tvErasing, @NonNull LFEditTextView reason, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.tvLoggingOut = tvLoggingOut;
    this.tvLoggedOutImmediately = tvLoggedOutImmediately;
    this.tvErasing = tvErasing;
    this.reason = reason;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is always inflated detached and then added by hand, so the return value is the
   * new root and never parent. Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentAccDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acc_delete_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccDeleteReasonBinding bind(@NonNull View rootView) {
    int id;
    // The order runs tv_logging_out, tv_logged_out_immediately, tv_erasing, reason, submit. If
    // reason is absent, the three text views are found, id is left at R.id.reason, and the message
    // names that ID.
    missingId: {
      id = R.id.tv_logging_out;
      AppCompatTextView tvLoggingOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggingOut == null) {
        break missingId;
      }

      id = R.id.tv_logged_out_immediately;
      AppCompatTextView tvLoggedOutImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedOutImmediately == null) {
        break missingId;
      }

      id = R.id.tv_erasing;
      AppCompatTextView tvErasing = ViewBindings.findChildViewById(rootView, id);
      if (tvErasing == null) {
        break missingId;
      }

      id = R.id.reason;
      LFEditTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all five children were found.
      return new FragmentAccDeleteReasonBinding((LinearLayout) rootView, tvLoggingOut, tvLoggedOutImmediately, tvErasing, reason, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
