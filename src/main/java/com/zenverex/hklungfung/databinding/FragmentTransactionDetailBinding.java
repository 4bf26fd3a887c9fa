/*
 * Binds the fragment_transaction_detail layout: a FrameLayout root holding a SwipeRefreshLayout,
 * two TextViews and two RecyclerViews, each exposed as a final field. inflate turns the layout
 * into a view tree and hands the root to bind. bind looks up the five children in a fixed order
 * and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binding for a transaction's detail: its date, items and summary rows under pull-to-refresh.
 */
public final class FragmentTransactionDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlReFetch;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final RecyclerView rcvRecord;

  @NonNull
  public final RecyclerView rcvInfo;

  /**
   * Stores the references as given without checking them, so the non-null guarantee holds only for
   * instances built through bind.
   */
  public FragmentTransactionDetailBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout srlReFetch, @NonNull TextView tvDateTime, @NonNull TextView tvItemTitle, @NonNull RecyclerView rcvRecord, @NonNull RecyclerView rcvInfo) {
    this.rootView = rootView;
    this.srlReFetch = srlReFetch;
    this.tvDateTime = tvDateTime;
    this.tvItemTitle = tvItemTitle;
    this.rcvRecord = rcvRecord;
    this.rcvInfo = rcvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_detail, parent, false);
    // The root is attached only after inflation with attach false, and this needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order srl_re_fetch, tv_date_time, tv_item_title, rcv_record,
    // rcv_info, and the first failure ends the block; e.g. if both tv_item_title and rcv_info are
    // absent, only tv_item_title is reported.
    missingId: {
      id = R.id.srl_re_fetch;
      SwipeRefreshLayout srlReFetch = ViewBindings.findChildViewById(rootView, id);
      if (srlReFetch == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.rcv_record;
      RecyclerView rcvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecord == null) {
        break missingId;
      }

      id = R.id.rcv_info;
      RecyclerView rcvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, and the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentTransactionDetailBinding((FrameLayout) rootView, srlReFetch, tvDateTime, tvItemTitle, rcvRecord, rcvInfo);
    }
    // The numeric id is turned into its resource name, so the message shows a readable entry name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
