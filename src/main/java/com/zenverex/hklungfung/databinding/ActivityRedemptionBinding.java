/*
 * Gives typed access to the views of the activity_redemption layout. inflate builds the tree and
 * hands the root to bind, which looks up toolbar and then layout_stamps_no and stops at the first
 * one that is absent. The constructor and rootView are public, so code that already holds the
 * views can build an instance directly and skip bind's checks.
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

import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Binding for the redemption screen: the toolbar and the points and stamps header above the nav host.
 */
public final class ActivityRedemptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LFToolbarView toolbar;

  /**
   * Typed only as View, so code that needs more than the base View API has to cast it.
   */
  @NonNull
  public final View layoutStampsNo;

  public ActivityRedemptionBinding(@NonNull ConstraintLayout rootView, @NonNull LFToolbarView toolbar, @NonNull View layoutStampsNo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutStampsNo = layoutStampsNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself comes back, then attaches it by
    // hand only when asked.
    View root = inflater.inflate(R.layout.activity_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedemptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      LFToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This lookup runs only after toolbar is found. If toolbar exists but this ID does not, id
      // still holds R.id.layout_stamps_no when the block is left, so the exception names it.
      id = R.id.layout_stamps_no;
      View layoutStampsNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStampsNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRedemptionBinding((ConstraintLayout) rootView, toolbar, layoutStampsNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
