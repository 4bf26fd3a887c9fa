/*
 * Gives typed access to the views of the binder_redeem_gift_desc layout: a FrameLayout root
 * holding one text view. inflate builds the tree and passes its root to bind. bind finds the text
 * view, or throws a NullPointerException naming its ID.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binding for a gift's product description in the redemption detail.
 */
public final class BinderRedeemGiftDescBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field is called description, but bind finds it by R.id.tv_description. Renaming the ID in
   * the layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final TextView description;

  public BinderRedeemGiftDescBinding(@NonNull FrameLayout rootView, @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRedeemGiftDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRedeemGiftDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the FrameLayout root. When attachToParent is true
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_redeem_gift_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderRedeemGiftDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new BinderRedeemGiftDescBinding((FrameLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
