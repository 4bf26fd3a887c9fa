/*
 * Wraps the fragment_record_list layout: its root ConstraintLayout, a container view, a
 * RecyclerView, and a SwipeRefreshLayout. inflate builds the views and hands the root to bind, and
 * bind can also be called on a root that is already inflated. bind resolves every view once, and
 * it throws, naming the first missing id, if a lookup fails.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

public final class FragmentRecordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The included empty-state layout (layout_inbox_empty), shown when there is no record.
  @NonNull
  public final View containerLayout;

  @NonNull
  public final RecyclerView rcvRecord;

  /**
   * This is the same object as rootView, because bind assigns the root cast to ConstraintLayout
   * instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rl;

  @NonNull
  public final SwipeRefreshLayout srlReFetch;

  public FragmentRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View containerLayout, @NonNull RecyclerView rcvRecord, @NonNull ConstraintLayout rl,
      @NonNull SwipeRefreshLayout srlReFetch) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.rcvRecord = rcvRecord;
    this.rl = rl;
    this.srlReFetch = srlReFetch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order container_layout, rcv_record, srl_re_fetch. If rcv_record and
    // srl_re_fetch are both absent, only rcv_record is reported.
    missingId: {
      id = R.id.container_layout;
      View containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.rcv_record;
      RecyclerView rcvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecord == null) {
        break missingId;
      }

      // There is no lookup here, because ViewBindings.findChildViewById searches only beneath
      // rootView and cannot match the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout rl = (ConstraintLayout) rootView;

      id = R.id.srl_re_fetch;
      SwipeRefreshLayout srlReFetch = ViewBindings.findChildViewById(rootView, id);
      if (srlReFetch == null) {
        break missingId;
      }

      return new FragmentRecordListBinding((ConstraintLayout) rootView, containerLayout, rcvRecord, rl, srlReFetch);
    }
    // id still holds the failed lookup's id, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
