/*
 * Gives typed access to the views of the binder_redeem_list layout. inflate creates the tree and
 * passes its root to bind. bind resolves eight child IDs in order and returns an instance only
 * when every one is present, with the LinearLayout root as the first constructor argument. If a
 * lookup fails, no instance is built and the exception names that ID.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import hk.lungfung.crm.R;

/**
 * Binding for one redemption in the list grid.
 */
public final class BinderRedeemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Typed as LinearLayout, unlike the other children here, so the view with ID group_out_of_stock
   * in the layout has to be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout groupOutOfStock;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvRedeemType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStamp;

  /**
   * The seven TextView parameters share a type, so swapping two of them still compiles but binds
   * the wrong text to the wrong field.
   */
  public BinderRedeemListBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageView, @NonNull LinearLayout groupOutOfStock, @NonNull TextView tvOutOfStock, @NonNull TextView tvRedeemType, @NonNull TextView tvStatus, @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvStamp) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.groupOutOfStock = groupOutOfStock;
    this.tvOutOfStock = tvOutOfStock;
    this.tvRedeemType = tvRedeemType;
    this.tvStatus = tvStatus;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvStamp = tvStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRedeemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRedeemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root. Attaching happens here only when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_redeem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderRedeemListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it holds the first missing ID when the block is
    // left.
    int id;
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The group and tv_out_of_stock are each looked up from the root. This succeeds whether or
      // not the text view is nested inside the group.
      id = R.id.group_out_of_stock;
      LinearLayout groupOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (groupOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_redeem_type;
      TextView tvRedeemType = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_point and tv_stamp are both required. If tv_point is present and tv_stamp is not, the
      // exception names tv_stamp.
      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_stamp;
      TextView tvStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStamp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires a LinearLayout root.
      return new BinderRedeemListBinding((LinearLayout) rootView, imageView, groupOutOfStock, tvOutOfStock, tvRedeemType, tvStatus, tvName, tvPoint, tvStamp);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
