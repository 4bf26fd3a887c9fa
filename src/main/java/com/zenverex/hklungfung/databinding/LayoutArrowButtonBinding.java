/*
 * Binds layout_arrow_button, exposing its ConstraintLayout root, the TextViews tvText and
 * tvCounter, and a plain View named indicator. inflate builds the tree and delegates to bind. bind
 * finds tv_text, tv_counter and indicator in that order, and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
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
 * Binds layout_arrow_button: the row's text with its start and end drawables, the counter and the
 * indicator dot of ArrowButton.
 */
public final class LayoutArrowButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvCounter;

  /**
   * Typed as plain View, so bind accepts any view class carrying the indicator id.
   */
  @NonNull
  public final View indicator;

  /**
   * Stores the views as given, so non-null fields are guaranteed only when the instance comes from
   * bind.
   */
  public LayoutArrowButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText, @NonNull TextView tvCounter, @NonNull View indicator) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvCounter = tvCounter;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArrowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArrowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView below gives one attach path whether or not a
    // parent is supplied.
    View root = inflater.inflate(R.layout.layout_arrow_button, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArrowButtonBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // If tv_text is absent, the block exits at once with id set to R.id.tv_text, and tv_counter
      // and indicator are not searched.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutArrowButtonBinding((ConstraintLayout) rootView, tvText, tvCounter, indicator);
    }
    // The message carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
