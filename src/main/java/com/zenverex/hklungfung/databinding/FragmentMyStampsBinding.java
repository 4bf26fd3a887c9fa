/*
 * Binds the fragment_my_stamps layout to a holder of its ConstraintLayout root, a
 * SwipeRefreshLayout, four TextViews and a RecyclerView. The inflate overloads create the tree and
 * pass its root to bind. bind searches for the six children in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first ID it could not find. The holder only
 * stores references and keeps no other state.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.fragment_my_stamps. Every field is non-null once an instance is built.
 */
public final class FragmentMyStampsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlReFetch;

  @NonNull
  public final TextView stampCountLab;

  @NonNull
  public final TextView collectCountLab;

  @NonNull
  public final TextView tvEffectiveUntil;

  @NonNull
  public final RecyclerView rvStamps;

  @NonNull
  public final TextView btnGoToRedeem;

  /**
   * Public, and unlike bind it checks nothing, so a caller building one directly must pass
   * non-null views from the same tree.
   */
  public FragmentMyStampsBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout srlReFetch, @NonNull TextView stampCountLab, @NonNull TextView collectCountLab, @NonNull TextView tvEffectiveUntil, @NonNull RecyclerView rvStamps, @NonNull TextView btnGoToRedeem) {
    this.rootView = rootView;
    this.srlReFetch = srlReFetch;
    this.stampCountLab = stampCountLab;
    this.collectCountLab = collectCountLab;
    this.tvEffectiveUntil = tvEffectiveUntil;
    this.rvStamps = rvStamps;
    this.btnGoToRedeem = btnGoToRedeem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root instead of the parent, with the parent used only
    // for layout parameters; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_my_stamps, parent, false);
    // A null parent with a true flag fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStampsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: with srl_re_fetch and rv_stamps both absent, the
      // exception reports srl_re_fetch and the remaining lookups are skipped.
      id = R.id.srl_re_fetch;
      SwipeRefreshLayout srlReFetch = ViewBindings.findChildViewById(rootView, id);
      if (srlReFetch == null) {
        break missingId;
      }

      id = R.id.stamp_count_lab;
      TextView stampCountLab = ViewBindings.findChildViewById(rootView, id);
      if (stampCountLab == null) {
        break missingId;
      }

      id = R.id.collect_count_lab;
      TextView collectCountLab = ViewBindings.findChildViewById(rootView, id);
      if (collectCountLab == null) {
        break missingId;
      }

      id = R.id.tv_effective_until;
      TextView tvEffectiveUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveUntil == null) {
        break missingId;
      }

      id = R.id.rv_stamps;
      RecyclerView rvStamps = ViewBindings.findChildViewById(rootView, id);
      if (rvStamps == null) {
        break missingId;
      }

      id = R.id.btn_go_to_redeem;
      TextView btnGoToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToRedeem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentMyStampsBinding((ConstraintLayout) rootView, srlReFetch, stampCountLab, collectCountLab, tvEffectiveUntil, rvStamps, btnGoToRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
