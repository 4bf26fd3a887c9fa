/*
 * Binds the binder_product_recommend layout, which holds a placeholder image, a content image, a
 * circular progress indicator and a title. bind looks these up in the order imv_placeholder,
 * ivContent, progressV, tv_title. It builds the binding only when all four exist under a
 * ConstraintLayout root. The first one absent stops binding with a NullPointerException naming it.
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

public final class BinderProductRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imvPlaceholder;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final CircularProgressIndicator progressV;

  @NonNull
  public final TextView tvTitle;

  public BinderProductRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imvPlaceholder, @NonNull ShapeableImageView ivContent,
      @NonNull CircularProgressIndicator progressV, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvPlaceholder = imvPlaceholder;
    this.ivContent = ivContent;
    this.progressV = progressV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. Otherwise parent only lends
   * layout params and the view stays detached.
   */
  @NonNull
  public static BinderProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_product_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderProductRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with only progressV missing, imv_placeholder and ivContent are found, and id is
    // then set to R.id.progressV. The null check breaks out, tv_title is skipped, and the message
    // names progressV.
    missingId: {
      id = R.id.imv_placeholder;
      ShapeableImageView imvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imvPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.progressV;
      CircularProgressIndicator progressV = ViewBindings.findChildViewById(rootView, id);
      if (progressV == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. All four views are
      // already non-null here.
      return new BinderProductRecommendBinding((ConstraintLayout) rootView, imvPlaceholder,
          ivContent, progressV, tvTitle);
    }
    // Reads the id left by the last lookup attempted, which is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
