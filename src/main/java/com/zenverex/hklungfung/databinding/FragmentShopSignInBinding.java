/*
 * Gives typed access to the fragment_shop_sign_in layout: its ConstraintLayout root, the
 * AppCompatButton btnScan and the AppCompatTextView tvProgress. inflate builds the tree from the
 * layout and delegates to bind. bind looks up btn_scan, then tv_progress, and either returns a
 * binding that holds both or throws a NullPointerException naming the first id it could not find.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.fragment_shop_sign_in. Every field is non-null once an instance is built.
 */
public final class FragmentShopSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final AppCompatTextView tvProgress;

  public FragmentShopSignInBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnScan, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_sign_in, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_scan;
      AppCompatButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and any other root type throws
      // ClassCastException only after both lookups succeed.
      return new FragmentShopSignInBinding((ConstraintLayout) rootView, btnScan, tvProgress);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing
    // tv_progress is reported as that package's id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
