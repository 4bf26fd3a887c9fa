/*
 * Exposes the points-and-stamps layout's root frame, its two linear containers and its two text
 * views as typed fields. The inflate overloads build the views and pass the root to bind. bind
 * finds the four children in field order and stops at the first missing one, which it reports by
 * resource name. When all four are found, it casts the root to FrameLayout and builds the binding.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binding for the member's points and stamps header.
 */
public final class LayoutStampsNoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout groupStamp;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvStamps;

  public LayoutStampsNoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout groupStamp, @NonNull TextView tvPoints, @NonNull TextView tvStamps) {
    this.rootView = rootView;
    this.container = container;
    this.groupStamp = groupStamp;
    this.tvPoints = tvPoints;
    this.tvStamps = tvStamps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampsNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stamps_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampsNoBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names the view that was absent.
    int id;
    // The lookups run container, group_stamp, tv_points, tv_stamps. For example, if the first two
    // are found but tv_points is not, the message names tv_points and tv_stamps is never checked.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_stamp;
      LinearLayout groupStamp = ViewBindings.findChildViewById(rootView, id);
      if (groupStamp == null) {
        break missingId;
      }

      // The view under this id must be a TextView. Any other class fails the assignment with
      // ClassCastException.
      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_stamps;
      TextView tvStamps = ViewBindings.findChildViewById(rootView, id);
      if (tvStamps == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here after all four lookups
      // succeed.
      return new LayoutStampsNoBinding((FrameLayout) rootView, container, groupStamp, tvPoints, tvStamps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
