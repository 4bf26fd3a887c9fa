/*
 * Wraps the radion_button layout, whose root is itself a RadioButton, so the binding exposes only
 * that root and does no child lookups.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.lungfung.crm.R;

public final class RadionButtonBinding implements ViewBinding {
  @NonNull
  public final RadioButton root;

  public RadionButtonBinding(@NonNull RadioButton root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RadionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; with attachToParent it is added afterwards, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.radion_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadionButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no ids to check, bind fails in only two ways: a null rootView above, or a root that is
    // not a RadioButton here.
    return new RadionButtonBinding((RadioButton) rootView);
  }
}
