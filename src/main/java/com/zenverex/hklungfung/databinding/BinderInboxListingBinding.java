/*
 * Gives an inbox list row typed access to its three text views: tv_create_date, tv_expert and
 * tv_title. Both inflate overloads inflate binder_inbox_listing and hand the result to bind. bind
 * requires all three views under a ConstraintLayout root and runs the lookups in that order. The
 * first lookup that returns null ends binding with a NullPointerException carrying that view's
 * resource name.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

public final class BinderInboxListingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCreateDate;

  @NonNull
  public final AppCompatTextView tvExpert;

  @NonNull
  public final AppCompatTextView tvTitle;

  public BinderInboxListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCreateDate, @NonNull AppCompatTextView tvExpert,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCreateDate = tvCreateDate;
    this.tvExpert = tvExpert;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderInboxListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. With
   * false, the inflated view is returned without a parent.
   */
  @NonNull
  public static BinderInboxListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_inbox_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderInboxListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a row that has tv_create_date but no tv_expert leaves id at R.id.tv_expert.
    // tv_title is then never checked, and the message names tv_expert.
    missingId: {
      id = R.id.tv_create_date;
      AppCompatTextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_expert;
      AppCompatTextView tvExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvExpert == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated view is not a ConstraintLayout.
      return new BinderInboxListingBinding((ConstraintLayout) rootView, tvCreateDate, tvExpert,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
