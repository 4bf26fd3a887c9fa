/*
 * Wraps dialog_redeem_method, a LinearLayout with a done text and a RecyclerView of methods.
 * inflate creates the layout and passes it to bind. bind requires both children and throws naming
 * the first one it cannot find.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binding for the redeem method dialog: the methods on offer and the done button.
 */
public final class DialogRedeemMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDone;

  /**
   * The list view only; the binding sets no adapter or layout manager, so the code using it must
   * supply them.
   */
  @NonNull
  public final RecyclerView rvMethods;

  /**
   * Stores the views unchecked; only bind verifies they exist.
   */
  public DialogRedeemMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDone, @NonNull RecyclerView rvMethods) {
    this.rootView = rootView;
    this.tvDone = tvDone;
    this.rvMethods = rvMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached for the parent's layout params, then added when attachToParent is true.
    // That case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_redeem_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_done is looked up before rv_methods. With both missing, the block is left at tv_done,
      // so only tv_done is reported.
      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.rv_methods;
      RecyclerView rvMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvMethods == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout here.
      return new DialogRedeemMethodBinding((LinearLayout) rootView, tvDone, rvMethods);
    }
    // Only reached by a break; getResourceName turns the missing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
