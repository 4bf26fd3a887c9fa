/*
 * Binds the binder_redeem_term_and_condition layout, exposing its ConstraintLayout root and the
 * description text view. bind checks three ids and returns a binding only when all of them
 * resolve.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

public final class BinderRedeemTermAndConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  public BinderRedeemTermAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRedeemTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRedeemTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new ConstraintLayout, which bind casts. The
    // parent only provides layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.binder_redeem_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderRedeemTermAndConditionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_tc_desc, tv_tc_label, v_first_line. The first one absent is the id reported,
    // and none after it is searched for.
    missingId: {
      id = R.id.tv_tc_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_tc_label;
      TextView tcLabel = ViewBindings.findChildViewById(rootView, id);
      if (tcLabel == null) {
        break missingId;
      }

      id = R.id.v_first_line;
      // The generic lookup casts to Space on assignment, so a view of another type carrying
      // v_first_line throws ClassCastException rather than the missing-id error.
      Space firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      return new BinderRedeemTermAndConditionBinding((ConstraintLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
