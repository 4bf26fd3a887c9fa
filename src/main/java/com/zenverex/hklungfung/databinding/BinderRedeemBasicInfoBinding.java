/*
 * Binds the binder_redeem_basic_info layout: a ConstraintLayout with name, coupon and gift
 * description texts, two Group helpers, and a plain View exposed as firstLine. bind looks up nine
 * ids in a fixed order and builds the binding only if all of them resolve; otherwise it throws,
 * naming the first missing id.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

public final class BinderRedeemBasicInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper: setting its visibility applies to all the views it
   * references, so couponGroup and giftGroup each switch their set of views together.
   */
  @NonNull
  public final Group couponGroup;

  @NonNull
  public final Group giftGroup;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponSubDesc;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final TextView giftSubDesc;

  @NonNull
  public final TextView name;

  /**
   * Typed as a plain View, so any widget with id v_first_line passes the lookup in bind.
   */
  @NonNull
  public final View firstLine;

  public BinderRedeemBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group couponGroup, @NonNull Group giftGroup, @NonNull TextView couponDesc,
      @NonNull TextView couponSubDesc, @NonNull TextView giftDesc, @NonNull TextView giftSubDesc,
      @NonNull TextView name, @NonNull View firstLine) {
    this.rootView = rootView;
    this.couponGroup = couponGroup;
    this.giftGroup = giftGroup;
    this.couponDesc = couponDesc;
    this.couponSubDesc = couponSubDesc;
    this.giftDesc = giftDesc;
    this.giftSubDesc = giftSubDesc;
    this.name = name;
    this.firstLine = firstLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRedeemBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRedeemBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout itself. A true
    // attachToParent adds it to the given parent, which must not then be null.
    View root = inflater.inflate(R.layout.binder_redeem_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderRedeemBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // The checks start with barrier_bottom and end with v_first_line. Because id is set before
    // each lookup, a layout lacking only tv_gift_desc fails with that id after the first five
    // lookups succeed.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.group_coupon;
      Group couponGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponGroup == null) {
        break missingId;
      }

      id = R.id.group_gift;
      Group giftGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftGroup == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_sub_desc;
      TextView couponSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView giftDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_sub_desc;
      TextView giftSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.v_first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of a missing-id error.
      return new BinderRedeemBasicInfoBinding((ConstraintLayout) rootView, couponGroup, giftGroup,
          couponDesc, couponSubDesc, giftDesc, giftSubDesc, name, firstLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
