/*
 * Gives typed access to a constraint layout holding a progress image and a progress text. The
 * inflate overloads create the views from the layout resource and hand the root to bind. bind
 * finds iv_progress and then tv_progress, casts the root, and builds the binding. If a lookup
 * returns null, it stops there and reports that id in a NullPointerException.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.layout_shop_sign_in_button. Every field is non-null once an instance is built.
 */
public final class LayoutShopSignInButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final AppCompatTextView tvProgress;

  public LayoutShopSignInButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivProgress, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopSignInButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is measured with its own layout params only and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopSignInButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and addView does the attaching, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_sign_in_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopSignInButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the image is missing, the message names iv_progress and the text is not looked up at
      // all.
      id = R.id.iv_progress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      // If this lookup fails after the image was found, id now holds R.id.tv_progress, and that is
      // the name reported.
      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this throws ClassCastException after both
      // children were found.
      return new LayoutShopSignInButtonBinding((ConstraintLayout) rootView, ivProgress, tvProgress);
    }
    // Only the breaks lead here, so id holds the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
