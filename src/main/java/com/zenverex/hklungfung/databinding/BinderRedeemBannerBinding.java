/*
 * Binds the binder_redeem_banner layout: a ConstraintLayout root holding a ViewPager2, a
 * CircleIndicator3 from the circleindicator library and a status TextView. bind only finds and
 * stores these views; it does not set an adapter or link the indicator to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import hk.lungfung.crm.R;

import me.relex.circleindicator.CircleIndicator3;

public final class BinderRedeemBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView status;

  @NonNull
  public final ViewPager2 thumbnail;

  public BinderRedeemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 indicator, @NonNull TextView status,
      @NonNull ViewPager2 thumbnail) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.status = status;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRedeemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRedeemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the ConstraintLayout that bind
    // expects; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.binder_redeem_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderRedeemBannerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error. indicator is checked first, then tv_status, then vp_thumbnail,
    // and the first one that is absent is the one named in the exception.
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.vp_thumbnail;
      // findChildViewById is generic, so the result is cast to ViewPager2 on assignment. A view of
      // another type with this id throws ClassCastException rather than being reported missing.
      ViewPager2 thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new BinderRedeemBannerBinding((ConstraintLayout) rootView, indicator, status,
          thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
