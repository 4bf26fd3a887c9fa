/*
 * Builds a typed holder for the fragment_lucky_draw layout from its ConstraintLayout root and five
 * required children. The inflate overloads create the view tree and pass its root to bind. bind
 * runs one ID lookup per child in a fixed order. It either calls the private constructor with all
 * of them or throws a NullPointerException carrying the resource name of the first absent ID.
 * getRoot hands back the same root that was bound.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.fragment_lucky_draw. Every field is non-null once an instance is built.
 */
public final class FragmentLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDraw;

  @NonNull
  public final AppCompatCheckBox cbTermCondition;

  @NonNull
  public final AppCompatImageView imgAnimation;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatTextView tvDrawTitle;

  /**
   * Private, so instances come only from bind, which passes children it has already checked for
   * null.
   */
  private FragmentLuckyDrawBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDraw, @NonNull AppCompatCheckBox cbTermCondition, @NonNull AppCompatImageView imgAnimation, @NonNull AppCompatImageView imgBanner, @NonNull AppCompatTextView tvDrawTitle) {
    this.rootView = rootView;
    this.btnDraw = btnDraw;
    this.cbTermCondition = cbTermCondition;
    this.imgAnimation = imgAnimation;
    this.imgBanner = imgBanner;
    this.tvDrawTitle = tvDrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, yet the parent
    // still provides layout parameters; attaching manually below keeps the value passed to bind
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_lucky_draw, parent, false);
    // Calling with true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search the descendants of rootView; if btn_draw and img_banner were both absent,
      // only btn_draw would be reported, since the first break ends the block.
      id = R.id.btn_draw;
      AppCompatButton btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.cb_term_condition;
      AppCompatCheckBox cbTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermCondition == null) {
        break missingId;
      }

      id = R.id.img_animation;
      AppCompatImageView imgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_draw_title;
      AppCompatTextView tvDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException rather than the missing-ID message.
      return new FragmentLuckyDrawBinding((ConstraintLayout) rootView, btnDraw, cbTermCondition, imgAnimation, imgBanner, tvDrawTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

