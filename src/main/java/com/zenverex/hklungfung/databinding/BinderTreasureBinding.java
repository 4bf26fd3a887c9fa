/*
 * Wraps the binder_treasure layout: a ConstraintLayout holding two shapeable images, a circular
 * progress indicator and five text views. inflate creates the layout and passes its root to bind.
 * bind looks up all eight children one after another and builds the binding only if every one is
 * found. The first missing child stops the search, and bind throws naming that child. Because
 * every field is filled once by the constructor and never reassigned, a binding returned by bind
 * holds all eight views for as long as it lives.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import hk.lungfung.crm.R;

/**
 * Binding for one treasure in the member's list: image, type, status, title and effective-until date.
 */
public final class BinderTreasureBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot. bind casts the given view to ConstraintLayout, so
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView expiredBadge;

  @NonNull
  public final TextView tvTreasureType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEffectiveUntil;

  /**
   * Takes the views in the same order bind finds them. It checks nothing itself, so a caller
   * building one directly must supply real, non-null views.
   */
  public BinderTreasureBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivBackground, @NonNull ShapeableImageView ivContent, @NonNull CircularProgressIndicator progressBar, @NonNull TextView expiredBadge, @NonNull TextView tvTreasureType, @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvEffectiveUntil) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivContent = ivContent;
    this.progressBar = progressBar;
    this.expiredBadge = expiredBadge;
    this.tvTreasureType = tvTreasureType;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvEffectiveUntil = tvEffectiveUntil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so it still picks up the parent's layout params, and is only
    // added to parent when attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.binder_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderTreasureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run in declaration order: background, content, progress_bar,
      // expired_badge, type, status, title, effective_until. If both tv_status and tv_title are
      // missing, the block is left at tv_status, so the message names only that one.
      id = R.id.iv_background;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.expired_badge;
      TextView expiredBadge = ViewBindings.findChildViewById(rootView, id);
      if (expiredBadge == null) {
        break missingId;
      }

      id = R.id.tv_treasure_type;
      TextView tvTreasureType = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_effective_until;
      TextView tvEffectiveUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveUntil == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new BinderTreasureBinding((ConstraintLayout) rootView, ivBackground, ivContent, progressBar, expiredBadge, tvTreasureType, tvStatus, tvTitle, tvEffectiveUntil);
    }
    // Only reached through a break, so id is the first required view that was missing.
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
