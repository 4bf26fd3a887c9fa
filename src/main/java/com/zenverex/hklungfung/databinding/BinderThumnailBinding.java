/*
 * Wraps the binder_thumnail layout: a FrameLayout holding a placeholder image, a content image and
 * a circular progress indicator. Either inflate method inflates the layout and hands the root to
 * bind. bind looks up the three children in a fixed order and builds the binding only when all are
 * found. Otherwise it throws, naming the first one that is missing.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import hk.lungfung.crm.R;

/**
 * Binding for one image of a banner pager, with its placeholder and loading indicator.
 */
public final class BinderThumnailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final CircularProgressIndicator progressView;

  /**
   * Stores the views exactly as given and checks nothing, so the non-null guarantee on the fields
   * only holds for instances built through bind.
   */
  public BinderThumnailBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivPlaceholder, @NonNull AppCompatImageView ivContent, @NonNull CircularProgressIndicator progressView) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.ivContent = ivContent;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderThumnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderThumnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so it gets the parent's layout params, then added only when
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.binder_thumnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderThumnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run placeholder, content, progress. If iv_content and progress_view are both
      // missing, the block is left while id is still iv_content, so only that name reaches the
      // message.
      id = R.id.iv_placeholder;
      AppCompatImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new BinderThumnailBinding((FrameLayout) rootView, ivPlaceholder, ivContent, progressView);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the error
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
