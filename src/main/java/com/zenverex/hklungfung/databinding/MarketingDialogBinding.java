/*
 * Wraps the marketing popup so its close button, image, scroll container and texts can be used as
 * typed fields. The inflate overloads create the views from the layout resource and pass the root
 * to bind. bind looks up the five children in field order, stops at the first that is absent, and
 * throws a NullPointerException naming it. When all five are found, it casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.hklungfung.widgets.scroll.MaxHeightNestedScrollView;

import hk.lungfung.crm.R;

/**
 * Binding for the marketing popup: its image, title and scrolling content.
 */
public final class MarketingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaxHeightNestedScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public MarketingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView ivImage, @NonNull MaxHeightNestedScrollView svContent, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivImage = ivImage;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for addView, which throws if
    // the flag is true and parent is null.
    View root = inflater.inflate(R.layout.marketing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // The order is btn_close, iv_image, sv_content, tv_content, tv_title. For example, if the
    // first three are found but tv_content is missing, the message names tv_content and tv_title
    // is not checked.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.sv_content;
      // The view under sv_content must be a MaxHeightNestedScrollView. A plain scroll view of
      // another class there makes the assignment throw ClassCastException.
      MaxHeightNestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this throws ClassCastException after all
      // five children were found.
      return new MarketingDialogBinding((ConstraintLayout) rootView, btnClose, ivImage, svContent, tvContent, tvTitle);
    }
    // Only the break paths reach here, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
