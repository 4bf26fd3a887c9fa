/*
 * Binds the binder_redeem_method_item_view layout, a ConstraintLayout with one title TextView,
 * through inflate overloads that end in bind. The binding exposes only the root and that title.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

public final class BinderRedeemMethodItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView methodTitle;

  public BinderRedeemMethodItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView methodTitle) {
    this.rootView = rootView;
    this.methodTitle = methodTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRedeemMethodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRedeemMethodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.binder_redeem_method_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderRedeemMethodItemViewBinding bind(@NonNull View rootView) {
    // Unlike in the other bind methods, this cast runs first, so a root of the wrong type throws
    // ClassCastException before tv_method_title is ever searched for.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // With a single lookup, a break here always means tv_method_title is absent, and that name
      // is what the exception reports.
      id = R.id.tv_method_title;
      TextView methodTitle = ViewBindings.findChildViewById(rootView, id);
      if (methodTitle == null) {
        break missingId;
      }

      return new BinderRedeemMethodItemViewBinding(layout, methodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
