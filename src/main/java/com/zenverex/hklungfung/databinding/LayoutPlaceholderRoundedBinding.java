/*
 * Gives typed access to the rounded placeholder image and its progress indicator. The inflate
 * overloads build the views from the layout resource and pass the root to bind. bind looks up the
 * image first and then the indicator, and it builds the binding only when both exist. A missing
 * view ends in a NullPointerException that carries that view's resource name.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import hk.lungfung.crm.R;

/**
 * Binding for the rounded image placeholder and its loading indicator; binds inside any layout that includes it.
 */
public final class LayoutPlaceholderRoundedBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView imvPlaceholder;

  @NonNull
  public final CircularProgressIndicator progressBar;

  public LayoutPlaceholderRoundedBinding(@NonNull View rootView, @NonNull ShapeableImageView imvPlaceholder, @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.imvPlaceholder = imvPlaceholder;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the flag is applied through addView, which throws
    // if parent is null and the flag is true.
    View root = inflater.inflate(R.layout.layout_placeholder_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderRoundedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if
    // imv_placeholder is found but progress_bar is not, the message names progress_bar.
    missingId: {
      id = R.id.imv_placeholder;
      ShapeableImageView imvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imvPlaceholder == null) {
        break missingId;
      }

      // progress_bar is the same id name that the square placeholder uses, so the lookup only
      // needs it to be unique beneath this root.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only to View, so no ClassCastException can come from the root's class
      // here.
      return new LayoutPlaceholderRoundedBinding((View) rootView, imvPlaceholder, progressBar);
    }
    // This point is reached only through a break, so id is always the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
