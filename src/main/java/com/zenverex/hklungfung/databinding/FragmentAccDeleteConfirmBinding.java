/*
 * Binds the two buttons of the account-deletion confirmation layout to typed fields, so callers
 * skip repeated view lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each child by ID, throws at the first one it cannot find, and otherwise
 * builds the instance through the private constructor. A caller that already holds an inflated
 * root calls bind directly, and getRoot hands back the same LinearLayout.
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
import com.google.android.material.button.MaterialButton;
import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_acc_delete_confirm.
 */
public final class FragmentAccDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnCancel;

  private FragmentAccDeleteConfirmBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attachToParent is true, so the returned View is
   * the layout root rather than the parent, while parent still supplies layout parameters. parent
   * must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentAccDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acc_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccDeleteConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. After a break, id names the view that was
    // missing, and btn_confirm is checked before btn_cancel.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new FragmentAccDeleteConfirmBinding((LinearLayout) rootView, btnConfirm, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
