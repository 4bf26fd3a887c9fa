/*
 * Wraps the activity_my_record layout, whose only required child is a toolbar, in a typed handle.
 * inflate creates the tree and hands it to bind, which checks for the toolbar and throws if it is
 * absent.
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
 * Binding for the member's records screen: the toolbar above the records' nav host.
 */
public final class ActivityMyRecordBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot, so callers can reach the ConstraintLayout either
   * way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LFToolbarView toolbar;

  /**
   * Public, unlike a lookup path, so a caller can build an instance from views it already holds
   * without any id check.
   */
  public ActivityMyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull LFToolbarView toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Returns null when no view with this id is found under the root, which sends control to the
      // error below.
      LFToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ActivityMyRecordBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
