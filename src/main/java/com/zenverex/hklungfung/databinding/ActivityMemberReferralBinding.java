/*
 * Builds a typed handle to the views of the activity_member_referral layout. The inflate overloads
 * create the view tree and pass it to bind, which looks up the toolbar, the referral-code text and
 * the share button by id and fails fast if any is absent. Callers keep the returned object and
 * reach the views through its fields, with getRoot giving the top-level LinearLayout to install as
 * content.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;
import hk.lungfung.crm.R;

/**
 * Holds the views of activity_member_referral.
 */
public final class ActivityMemberReferralBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LFToolbarView toolbar;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument was found in the tree.
   */
  private ActivityMemberReferralBinding(@NonNull LinearLayout rootView, @NonNull LFToolbarView toolbar, @NonNull TextView tvReferralCode, @NonNull MaterialButton btnShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvReferralCode = tvReferralCode;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; attaching is done
    // explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberReferralBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      LFToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // All three views were found; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityMemberReferralBinding((LinearLayout) rootView, toolbar, tvReferralCode, btnShare);
    }
    // getResourceName turns the numeric id into its full resource name; if toolbar is present but
    // tv_referral_code is not, the message names tv_referral_code and btn_share is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
