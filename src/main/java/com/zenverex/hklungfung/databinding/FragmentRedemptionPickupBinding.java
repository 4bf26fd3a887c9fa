/*
 * Wraps the fragment_redemption_pickup layout: its root ConstraintLayout, a confirm button,
 * spinner views for pickup date and location, and an edit field for the redeem method. inflate
 * builds the views and hands the root to bind. bind looks up each id beneath the root, and it
 * builds the instance only when every lookup succeeds; otherwise it throws, naming the first id it
 * could not find.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView;
import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView;

import hk.lungfung.crm.R;

public final class FragmentRedemptionPickupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LFSpinnerView edtPickupDate;

  @NonNull
  public final LFSpinnerView edtPickupLocation;

  @NonNull
  public final LFEditTextView edtRedeemMethod;

  /**
   * Takes views that are already resolved and stores them unchanged, and bind is the only caller
   * shown.
   */
  public FragmentRedemptionPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull LFSpinnerView edtPickupDate,
      @NonNull LFSpinnerView edtPickupLocation, @NonNull LFEditTextView edtRedeemMethod) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtPickupDate = edtPickupDate;
    this.edtPickupLocation = edtPickupLocation;
    this.edtRedeemMethod = edtRedeemMethod;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_redemption_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionPickupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order btn_confirm, edt_pickup_date, edt_pickup_location,
    // edt_pickup_method, edt_redeem_method, and each one must succeed before the instance is
    // built. If the layout lacks both edt_pickup_location and edt_redeem_method, only
    // edt_pickup_location is reported.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_pickup_date;
      LFSpinnerView edtPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (edtPickupDate == null) {
        break missingId;
      }

      id = R.id.edt_pickup_location;
      LFSpinnerView edtPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtPickupLocation == null) {
        break missingId;
      }

      id = R.id.edt_pickup_method;
      LFEditTextView edtPickupMethod = ViewBindings.findChildViewById(rootView, id);
      if (edtPickupMethod == null) {
        break missingId;
      }

      id = R.id.edt_redeem_method;
      LFEditTextView edtRedeemMethod = ViewBindings.findChildViewById(rootView, id);
      if (edtRedeemMethod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRedemptionPickupBinding((ConstraintLayout) rootView, btnConfirm,
          edtPickupDate, edtPickupLocation, edtRedeemMethod);
    }
    // id still holds the id of the failed lookup, and getResourceName converts it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
