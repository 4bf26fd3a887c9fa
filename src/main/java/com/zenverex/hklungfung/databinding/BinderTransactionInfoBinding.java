/*
 * Wraps the binder_transaction_info layout, a LinearLayout with a name text and a value text.
 * inflate creates the layout and defers to bind, which finds both texts before building the
 * binding. If either text is absent, bind throws instead of returning a binding with a null field.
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
 * Binding for one summary row of a transaction: a label and its value.
 */
public final class BinderTransactionInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtValue;

  public BinderTransactionInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent still provides layout params. When attachToParent
    // is true the view is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.binder_transaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderTransactionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txt_name is checked before txt_value. When both are missing, id is still txt_name when the
      // block is left, so the message names txt_name only.
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException after both lookups succeed.
      return new BinderTransactionInfoBinding((LinearLayout) rootView, txtName, txtValue);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
