/*
 * Gives typed access to the placeholder image and its circular progress indicator inside the
 * placeholder layout. The inflate overloads create the views and pass the root to bind. bind
 * checks the image first and the indicator second, and it returns a binding only when both are
 * found. Otherwise it throws with the resource name of the first view that is absent.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.layout_placeholder. Every field is non-null once an instance is built.
 */
public final class LayoutPlaceholderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final CircularProgressIndicator progressBar;

  public LayoutPlaceholderBinding(@NonNull View rootView, @NonNull AppCompatImageView placeholderImage, @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.placeholderImage = placeholderImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView when requested,
    // and it throws if parent is null.
    View root = inflater.inflate(R.layout.layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is looked up first. If both views are absent, the message names
      // placeholder_image and the progress bar lookup is skipped.
      id = R.id.placeholder_image;
      AppCompatImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      // The view found under this id must be a CircularProgressIndicator. A view of another class
      // there fails the assignment with ClassCastException.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting to View changes nothing, so unlike the layouts cast elsewhere, any root class
      // works as long as both ids are found beneath it.
      return new LayoutPlaceholderBinding((View) rootView, placeholderImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
