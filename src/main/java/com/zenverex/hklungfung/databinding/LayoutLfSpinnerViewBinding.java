/*
 * Exposes the spinner layout's root and its four required children as typed fields. The inflate
 * overloads create the views from the layout resource and hand the root to bind. bind looks the
 * children up in a fixed order, stops at the first one that is absent, and throws an exception
 * naming it. When none are absent, it casts the root and builds the binding.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binds layout_lf_spinner_view: the label, the selected text with its end icon, and the error line
 * of LFSpinnerView.
 */
public final class LayoutLfSpinnerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView spinnerV;

  @NonNull
  public final AppCompatImageView imEnd;

  @NonNull
  public final TextView tvLfSError;

  public LayoutLfSpinnerViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvLabel, @NonNull AppCompatTextView spinnerV, @NonNull AppCompatImageView imEnd, @NonNull TextView tvLfSError) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.spinnerV = spinnerV;
    this.imEnd = imEnd;
    this.tvLfSError = tvLfSError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLfSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLfSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false, then calling addView, keeps attachment under
    // this method's control. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_lf_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLfSpinnerViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The children are checked in field order. For example, if tv_label and spinner_v are found
    // but im_end is not, the block exits with id still set to R.id.im_end. The exception names
    // im_end, and tv_lf_s_error is never looked up.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.spinner_v;
      AppCompatTextView spinnerV = ViewBindings.findChildViewById(rootView, id);
      if (spinnerV == null) {
        break missingId;
      }

      id = R.id.im_end;
      AppCompatImageView imEnd = ViewBindings.findChildViewById(rootView, id);
      if (imEnd == null) {
        break missingId;
      }

      id = R.id.tv_lf_s_error;
      TextView tvLfSError = ViewBindings.findChildViewById(rootView, id);
      if (tvLfSError == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise the cast throws ClassCastException even
      // though all four children were found.
      return new LayoutLfSpinnerViewBinding((LinearLayoutCompat) rootView, tvLabel, spinnerV, imEnd, tvLfSError);
    }
    // Only the break paths arrive here, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
