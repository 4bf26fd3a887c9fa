/*
 * Binds the fragment_treasure_detail layout, exposing its ConstraintLayout root and eight children
 * as typed final fields: a SwipeRefreshLayout, an ImageView, five TextViews and a
 * SlideToUnlockView. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the children one by one, returns a fully populated binding on success, and otherwise
 * throws a NullPointerException that names the first id it could not resolve.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenverex.hklungfung.widgets.SlideToUnlockView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.fragment_treasure_detail. Every field is non-null once an instance is built.
 */
public final class FragmentTreasureDetailBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlReFetch;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvEffectiveUntil;

  @NonNull
  public final TextView tvDescription;

  /**
   * findChildViewById is generic, so the cast to SlideToUnlockView happens on assignment in bind;
   * a view with this id of another class throws ClassCastException instead of taking the
   * missing-id path.
   */
  @NonNull
  public final SlideToUnlockView slideToUnlock;

  /**
   * Assigns all nine references without validation, so a direct caller must supply non-null views
   * itself.
   */
  public FragmentTreasureDetailBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout srlReFetch, @NonNull ImageView ivBanner, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvStartDate, @NonNull TextView tvEffectiveUntil, @NonNull TextView tvDescription, @NonNull SlideToUnlockView slideToUnlock) {
    this.rootView = rootView;
    this.srlReFetch = srlReFetch;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvStartDate = tvStartDate;
    this.tvEffectiveUntil = tvEffectiveUntil;
    this.tvDescription = tvDescription;
    this.slideToUnlock = slideToUnlock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreasureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that a single addView below does the attaching when it is
    // requested.
    View root = inflater.inflate(R.layout.fragment_treasure_detail, parent, false);
    // When the flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreasureDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The eight lookups run top to bottom, and the first null ends the block, so later ids are
      // never searched once one is absent.
      id = R.id.srl_re_fetch;
      SwipeRefreshLayout srlReFetch = ViewBindings.findChildViewById(rootView, id);
      if (srlReFetch == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_effective_until;
      TextView tvEffectiveUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveUntil == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // If srl_re_fetch through tv_description are all found but slide_to_unlock is not, id is
      // R.id.slide_to_unlock when the block exits.
      id = R.id.slide_to_unlock;
      SlideToUnlockView slideToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (slideToUnlock == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last and throws ClassCastException if the layout root has
      // another type.
      return new FragmentTreasureDetailBinding((ConstraintLayout) rootView, srlReFetch, ivBanner, tvTitle, tvSubtitle, tvStartDate, tvEffectiveUntil, tvDescription, slideToUnlock);
    }
    // getResourceName converts the saved id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
