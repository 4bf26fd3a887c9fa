/*
 * Binds activity_engagement_tool, exposing the ConstraintLayout root twice, as rootView and as
 * container, together with the LFToolbarView child. The inflate overloads inflate the layout and
 * pass it to bind. bind searches only for the toolbar and throws a NullPointerException naming its
 * ID when it is absent.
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
 * Holds the views of R.layout.activity_engagement_tool. Every field is non-null once an instance is built.
 */
public final class ActivityEngagementToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, so container is never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LFToolbarView toolbar;

  public ActivityEngagementToolBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull LFToolbarView toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngagementToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngagementToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching to get parent-based layout params. The root is
    // added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_engagement_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngagementToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      LFToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast once per parameter, and a root that is not a ConstraintLayout throws
      // ClassCastException before any instance exists.
      return new ActivityEngagementToolBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
