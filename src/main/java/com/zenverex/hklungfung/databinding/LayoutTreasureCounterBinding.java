/*
 * Exposes the counter layout's root, its inner background layout and its counter text as typed
 * fields. The inflate overloads create the views and hand the root to bind. bind looks up the
 * background and then the text, and it throws with the resource name of the first one that is
 * missing. When both are found, it casts the root and builds the binding.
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

/**
 * Binds layout_treasure_counter: the background that holds the counter text of
 * TreasureCounterTextView.
 */
public final class LayoutTreasureCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is a separate ConstraintLayout found beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final TextView tvCounter;

  public LayoutTreasureCounterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutBackground, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreasureCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreasureCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_treasure_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreasureCounterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The view under layout_background must be a ConstraintLayout, or the assignment throws
      // ClassCastException.
      id = R.id.layout_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      // Reaching this lookup means the background was found. A missing counter text therefore
      // reports tv_counter.
      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // Both the root and the background must be ConstraintLayouts. A root of another class throws
      // ClassCastException here.
      return new LayoutTreasureCounterBinding((ConstraintLayout) rootView, layoutBackground, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
