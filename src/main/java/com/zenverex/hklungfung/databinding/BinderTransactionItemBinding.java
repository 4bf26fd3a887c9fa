/*
 * Wraps the binder_transaction_item layout, a LinearLayout with a name text and an amount text.
 * inflate creates the layout and passes the root to bind. bind looks up both texts and returns a
 * binding only when both exist; otherwise it throws with the missing view's resource name.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binding for one item of a transaction: its name and amount.
 */
public final class BinderTransactionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtAmount;

  /**
   * No checks happen here, so a binding made directly can hold views that bind would have
   * rejected.
   */
  public BinderTransactionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout params either way.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txt_name is looked up before txt_amount. With both missing, the message reports txt_name,
      // because id is not moved on to txt_amount before the break.
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a LinearLayout.
      return new BinderTransactionItemBinding((LinearLayout) rootView, txtName, txtAmount);
    }
    // id names the view that was not found, and getResourceName turns it into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
