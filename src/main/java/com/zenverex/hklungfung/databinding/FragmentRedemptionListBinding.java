/*
 * Wraps the fragment_redemption_list layout's root ConstraintLayout, its ViewPager2 and its
 * TabLayout in typed fields. inflate builds the views and passes the root to bind. bind finds the
 * pager and the tab layout beneath the root, and it throws if either is absent.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import hk.lungfung.crm.R;

public final class FragmentRedemptionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pageRedeem;

  @NonNull
  public final TabLayout tabRedeem;

  public FragmentRedemptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pageRedeem, @NonNull TabLayout tabRedeem) {
    this.rootView = rootView;
    this.pageRedeem = pageRedeem;
    this.tabRedeem = tabRedeem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_redemption_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The pager is looked up before the tab layout, so when both are missing the error names
    // page_redeem.
    missingId: {
      id = R.id.page_redeem;
      ViewPager2 pageRedeem = ViewBindings.findChildViewById(rootView, id);
      if (pageRedeem == null) {
        break missingId;
      }

      id = R.id.tab_redeem;
      TabLayout tabRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tabRedeem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRedemptionListBinding((ConstraintLayout) rootView, pageRedeem, tabRedeem);
    }
    // id holds the id that was not found, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
