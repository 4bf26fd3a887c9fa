/*
 * Binds the fragment_redemption_detail layout to a holder of its ConstraintLayout root, a
 * SwipeRefreshLayout, a RecyclerView, a LinearLayout, a TextView and a MaterialButton. Either
 * inflate overload inflates the tree and calls bind. bind looks up the five children in
 * declaration order and either builds the holder or throws a NullPointerException naming the first
 * missing ID. Callers reach the views through the public final fields.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hk.lungfung.crm.R;

/**
 * Binding for a redemption's detail: its sections under pull-to-refresh and the price with the redeem button.
 */
public final class FragmentRedemptionDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swpLayout;

  @NonNull
  public final RecyclerView rclCondition;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextView tvRedeemNo;

  @NonNull
  public final MaterialButton btnRedeem;

  /**
   * Public and performs no checks; a caller building one directly must pass non-null views from
   * the same tree.
   */
  public FragmentRedemptionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swpLayout, @NonNull RecyclerView rclCondition, @NonNull LinearLayout llActions, @NonNull TextView tvRedeemNo, @NonNull MaterialButton btnRedeem) {
    this.rootView = rootView;
    this.swpLayout = swpLayout;
    this.rclCondition = rclCondition;
    this.llActions = llActions;
    this.tvRedeemNo = tvRedeemNo;
    this.btnRedeem = btnRedeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root instead of the parent, with the parent only supplying layout
    // parameters; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_redemption_detail, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it is the first missing one; with
    // ll_actions and btn_redeem both absent the message names ll_actions.
    int id;
    missingId: {
      id = R.id.swp_layout;
      SwipeRefreshLayout swpLayout = ViewBindings.findChildViewById(rootView, id);
      if (swpLayout == null) {
        break missingId;
      }

      id = R.id.rcl_condition;
      RecyclerView rclCondition = ViewBindings.findChildViewById(rootView, id);
      if (rclCondition == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.tv_redeem_no;
      TextView tvRedeemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemNo == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentRedemptionDetailBinding((ConstraintLayout) rootView, swpLayout, rclCondition, llActions, tvRedeemNo, btnRedeem);
    }
    // getResourceName converts the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
