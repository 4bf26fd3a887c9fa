/*
 * Wraps the inflated popup layout: its root LinearLayout and six button views, all looked up by
 * id. The one-argument inflate passes a null parent and no attach to the three-argument form. That
 * form inflates the layout, adds it to the parent only when asked, then hands the root to bind.
 * bind searches for each view in a fixed order and builds the binding only when every view is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenverex.hklungfung.widgets.button.ShopSignInButton;
import com.zenverex.hklungfung.widgets.button.ToolButton;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.popup_engagement_tools. Every field is non-null once an instance is built.
 */
public final class PopupEngagementToolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolButton btnCylaTiaIn;

  @NonNull
  public final ToolButton btnDeal;

  @NonNull
  public final ToolButton btnLuckyDraw;

  @NonNull
  public final ToolButton btnQAndA;

  @NonNull
  public final ShopSignInButton btnShopSignIn;

  @NonNull
  public final ToolButton btnVideoSignIn;

  public PopupEngagementToolsBinding(@NonNull LinearLayout rootView, @NonNull ToolButton btnCylaTiaIn, @NonNull ToolButton btnDeal, @NonNull ToolButton btnLuckyDraw, @NonNull ToolButton btnQAndA, @NonNull ShopSignInButton btnShopSignIn, @NonNull ToolButton btnVideoSignIn) {
    this.rootView = rootView;
    this.btnCylaTiaIn = btnCylaTiaIn;
    this.btnDeal = btnDeal;
    this.btnLuckyDraw = btnLuckyDraw;
    this.btnQAndA = btnQAndA;
    this.btnShopSignIn = btnShopSignIn;
    this.btnVideoSignIn = btnVideoSignIn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEngagementToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEngagementToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.popup_engagement_tools, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEngagementToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order below, so when several views are missing the earliest one
    // is reported; with btn_deal and btn_q_and_a both absent, the message names btn_deal.
    missingId: {
      id = R.id.btn_cyla_tia_in;
      ToolButton btnCylaTiaIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCylaTiaIn == null) {
        break missingId;
      }

      id = R.id.btn_deal;
      ToolButton btnDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnDeal == null) {
        break missingId;
      }

      id = R.id.btn_lucky_draw;
      ToolButton btnLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnLuckyDraw == null) {
        break missingId;
      }

      id = R.id.btn_q_and_a;
      ToolButton btnQAndA = ViewBindings.findChildViewById(rootView, id);
      if (btnQAndA == null) {
        break missingId;
      }

      id = R.id.btn_shop_sign_in;
      ShopSignInButton btnShopSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnShopSignIn == null) {
        break missingId;
      }

      id = R.id.btn_video_sign_in;
      ToolButton btnVideoSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoSignIn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupEngagementToolsBinding((LinearLayout) rootView, btnCylaTiaIn, btnDeal, btnLuckyDraw, btnQAndA, btnShopSignIn, btnVideoSignIn);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
