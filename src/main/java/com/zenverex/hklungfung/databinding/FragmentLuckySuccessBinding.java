/*
 * Builds a typed holder for the fragment_lucky_success layout from its ConstraintLayout root, two
 * buttons, a text view and an image view. The inflate overloads create the tree and delegate to
 * bind. bind looks the four children up in declaration order and either calls the private
 * constructor or throws, naming the first missing one.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.fragment_lucky_success. Every field is non-null once an instance is built.
 */
public final class FragmentLuckySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDrawAgain;

  @NonNull
  public final AppCompatButton btnGoToMyCoupons;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Only bind calls this, so every argument has passed a null check first.
   */
  private FragmentLuckySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDrawAgain, @NonNull AppCompatButton btnGoToMyCoupons, @NonNull AppCompatTextView description, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.btnDrawAgain = btnDrawAgain;
    this.btnGoToMyCoupons = btnGoToMyCoupons;
    this.description = description;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, not the parent; the parent only contributes
    // layout parameters until it is attached below.
    View root = inflater.inflate(R.layout.fragment_lucky_success, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both buttons are missing the exception names btn_draw_again and
      // btn_go_to_my_coupons is never searched.
      id = R.id.btn_draw_again;
      AppCompatButton btnDrawAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawAgain == null) {
        break missingId;
      }

      id = R.id.btn_go_to_my_coupons;
      AppCompatButton btnGoToMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMyCoupons == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all four
      // children were found.
      return new FragmentLuckySuccessBinding((ConstraintLayout) rootView, btnDrawAgain, btnGoToMyCoupons, description, imageView);
    }
    // getResourceName turns the int ID back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

