/*
 * Wraps the views of the activity_treasure layout in typed fields so callers avoid repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated view to bind directly. bind checks that the background,
 * the redemption fragment host and the toolbar all exist before it builds the object. If any is
 * absent, it throws and names the first one missing.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.hklungfung.widgets.layout.RoundedLayout;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

public final class ActivityTreasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedLayout bg;

  @NonNull
  public final LFToolbarView toolbarV;

  public ActivityTreasureBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedLayout bg,
      @NonNull LFToolbarView toolbarV) {
    this.rootView = rootView;
    this.bg = bg;
    this.toolbarV = toolbarV;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation. The parent is still given to the inflater with false, so the root gets layout
   * params from that parent without the inflater attaching it a second time.
   */
  @NonNull
  public static ActivityTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      RoundedLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The fragment host must be present for bind to succeed, yet only the background and toolbar
      // are passed to the constructor.
      id = R.id.nav_redemption_host;
      FragmentContainerView navRedemptionHost = ViewBindings.findChildViewById(rootView, id);
      if (navRedemptionHost == null) {
        break missingId;
      }

      id = R.id.toolbarV;
      LFToolbarView toolbarV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTreasureBinding((ConstraintLayout) rootView, bg, toolbarV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
