/*
 * Wraps the inflated activity_account_management layout, whose root must be a LinearLayout, and
 * exposes its LFToolbarView child as a typed field. The inflate overloads inflate the layout and
 * pass the root to bind, and bind can also be called on a root that is already inflated. The
 * constructor is private, so bind is the only way to build an instance, and it throws a
 * NullPointerException naming the toolbar ID when that child is absent.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;
import hk.lungfung.crm.R;

/**
 * Holds the views of activity_account_management.
 */
public final class ActivityAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LFToolbarView toolbar;

  /**
   * Private, so every instance comes from bind after its toolbar lookup has succeeded.
   */
  private ActivityAccountManagementBinding(@NonNull LinearLayout rootView, @NonNull LFToolbarView toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets parent-based layout
    // params. A true attachToParent then adds it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      LFToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAccountManagementBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
