/*
 * Binds the engagement-success layout to typed fields: two image views, an action button, two text
 * views and an LFToolbarView. The inflate overloads create R.layout.fragment_engagement_successful
 * and pass the root to bind. bind resolves six child IDs in a fixed order, building the holder
 * only when all are present and otherwise throwing with the first missing ID's resource name.
 * Constructor and fields are public, so a caller may also build or read an instance directly.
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
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.fragment_engagement_successful. Every field is non-null once an instance is built.
 */
public final class FragmentEngagementSuccessfulBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView illustration;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final LFToolbarView toolbar;

  public FragmentEngagementSuccessfulBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView background, @NonNull AppCompatButton btnAction, @NonNull AppCompatTextView content, @NonNull AppCompatImageView illustration, @NonNull AppCompatTextView rewardText, @NonNull LFToolbarView toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.btnAction = btnAction;
    this.content = content;
    this.illustration = illustration;
    this.rewardText = rewardText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngagementSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so bind gets the layout root. When attachToParent is
   * true, that root is then added to parent, which must be non-null.
   */
  @NonNull
  public static FragmentEngagementSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_engagement_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagementSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run background, btn_action, content, illustration, reward_text, toolbar. With
    // reward_text missing, four views are found, id stops at R.id.reward_text, and the toolbar is
    // never searched for.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.illustration;
      AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.reward_text;
      AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LFToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement, and a root of another type throws
      // ClassCastException after all six children are found.
      return new FragmentEngagementSuccessfulBinding((ConstraintLayout) rootView, background, btnAction, content, illustration, rewardText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
