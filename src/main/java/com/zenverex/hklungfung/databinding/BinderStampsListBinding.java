/*
 * Binds the binder_stamps_list layout: a ConstraintLayout root holding one TreasureCounterTextView
 * from this app's widgets package, found by the id tv_my_stamps.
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

import com.zenverex.hklungfung.widgets.text_view.treasure_view.TreasureCounterTextView;

import hk.lungfung.crm.R;

public final class BinderStampsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TreasureCounterTextView myStamps;

  public BinderStampsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TreasureCounterTextView myStamps) {
    this.rootView = rootView;
    this.myStamps = myStamps;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderStampsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderStampsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout itself, which bind needs. addView
    // attaches it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.binder_stamps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderStampsListBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is looked up, so a failure here always names tv_my_stamps. The root cast comes
    // afterwards, and a root that is not a ConstraintLayout throws ClassCastException.
    missingId: {
      id = R.id.tv_my_stamps;
      TreasureCounterTextView myStamps = ViewBindings.findChildViewById(rootView, id);
      if (myStamps == null) {
        break missingId;
      }

      return new BinderStampsListBinding((ConstraintLayout) rootView, myStamps);
    }
    // getResourceName converts the int id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
