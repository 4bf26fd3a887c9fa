/*
 * Holds typed references to the stamp image and the number text inside the binder_daily_sign_in
 * layout. Either inflate path inflates that layout and then calls bind. bind looks the two views
 * up in a fixed order, imv_stamps then tv_no, and builds the object only if both are found. The
 * ConstraintLayout root comes back from getRoot for the caller to place on screen.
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

public final class BinderCylaTiaInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvStamps;

  @NonNull
  public final AppCompatTextView tvNo;

  public BinderCylaTiaInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvStamps, @NonNull AppCompatTextView tvNo) {
    this.rootView = rootView;
    this.imvStamps = imvStamps;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderCylaTiaInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderCylaTiaInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below, so it happens
    // at most once.
    View root = inflater.inflate(R.layout.binder_daily_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderCylaTiaInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both views are absent, id still holds R.id.imv_stamps when the block is left, so the
    // error names imv_stamps, not tv_no.
    missingId: {
      id = R.id.imv_stamps;
      AppCompatImageView imvStamps = ViewBindings.findChildViewById(rootView, id);
      if (imvStamps == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new BinderCylaTiaInBinding((ConstraintLayout) rootView, imvStamps, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
