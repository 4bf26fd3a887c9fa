/*
 * Binds the fragment_my_treasure layout to a holder of its ConstraintLayout root, a RecyclerView
 * and a SwipeRefreshLayout. Either inflate overload inflates the layout and calls bind. bind finds
 * the two children by ID, RecyclerView first, and builds the holder or throws naming the first
 * missing ID.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.fragment_my_treasure. Every field is non-null once an instance is built.
 */
public final class FragmentMyTreasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvTreasure;

  @NonNull
  public final SwipeRefreshLayout srlReFetch;

  /**
   * Public and unchecked, unlike bind; direct callers are responsible for passing the views of one
   * inflated tree.
   */
  public FragmentMyTreasureBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvTreasure, @NonNull SwipeRefreshLayout srlReFetch) {
    this.rootView = rootView;
    this.rcvTreasure = rcvTreasure;
    this.srlReFetch = srlReFetch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; the parent only lends layout parameters until
    // addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_my_treasure, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTreasureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If rcv_treasure is missing the message names it even when srl_re_fetch is also absent,
      // since srl_re_fetch is then never searched.
      id = R.id.rcv_treasure;
      RecyclerView rcvTreasure = ViewBindings.findChildViewById(rootView, id);
      if (rcvTreasure == null) {
        break missingId;
      }

      id = R.id.srl_re_fetch;
      SwipeRefreshLayout srlReFetch = ViewBindings.findChildViewById(rootView, id);
      if (srlReFetch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentMyTreasureBinding((ConstraintLayout) rootView, rcvTreasure, srlReFetch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
