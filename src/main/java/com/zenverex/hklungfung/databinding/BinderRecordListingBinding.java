/*
 * Binds the binder_record_listing layout, a ConstraintLayout holding a Space and four
 * AppCompatTextViews that the binding exposes. inflate creates the tree and calls bind; bind
 * resolves each required id among the root's children and builds the binding only when every
 * lookup succeeds.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * spacingTop is an androidx.legacy Space, so it takes up room in the layout without drawing
 * anything.
 */
public final class BinderRecordListingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space spacingTop;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView value;

  public BinderRecordListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spacingTop, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView type,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.spacingTop = spacingTop;
    this.date = date;
    this.title = title;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRecordListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRecordListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ConstraintLayout itself. With a true
    // attachToParent, the caller must give a non-null parent, which then receives the root through
    // addView.
    View root = inflater.inflate(R.layout.binder_record_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderRecordListingBinding bind(@NonNull View rootView) {
    int id;
    // Six ids are checked here in order, from spacing_top to tv_value. id holds whichever one is
    // being looked up, so a break reports exactly the first view not found.
    missingId: {
      id = R.id.spacing_top;
      Space spacingTop = ViewBindings.findChildViewById(rootView, id);
      if (spacingTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reaching this return means every lookup above found its view, so no field of the binding
      // is null.
      return new BinderRecordListingBinding((ConstraintLayout) rootView, spacingTop, date, title,
          type, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
