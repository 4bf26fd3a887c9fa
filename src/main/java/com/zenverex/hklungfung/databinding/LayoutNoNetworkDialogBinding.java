/*
 * Gives the no-network dialog's code typed access to its root and its try-again button. The
 * inflate overloads build the views from the layout resource and pass the root to bind, which
 * checks that the button is present before wrapping the root. A missing button ends in a
 * NullPointerException that carries its resource name.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hk.lungfung.crm.R;

/**
 * Binding for the no-network popup: its message and the try-again button.
 */
public final class LayoutNoNetworkDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  public LayoutNoNetworkDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnTryAgain) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here, and the flag is honoured by addView below. A true flag with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.layout_no_network_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetworkDialogBinding bind(@NonNull View rootView) {
    // There is only one required view, so a single if replaces the labelled block. The check runs
    // before the root is cast.
    int id = R.id.btn_try_again;
    MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
    if (btnTryAgain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // If the button is found but the root is not a LinearLayout, this cast throws
    // ClassCastException.
    return new LayoutNoNetworkDialogBinding((LinearLayout) rootView, btnTryAgain);
  }
}
