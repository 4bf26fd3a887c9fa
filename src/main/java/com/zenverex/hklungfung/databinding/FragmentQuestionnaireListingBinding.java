/*
 * Wraps the fragment_questionnaire_listing layout: its root ConstraintLayout, a RecyclerView, a
 * SwipeRefreshLayout, and an included empty-view layout held as its own LayoutEmptyViewBinding.
 * inflate builds the views and passes the root to bind, which resolves each view and constructs
 * the instance, and the fields then stay fixed.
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

public final class FragmentQuestionnaireListingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SwipeRefreshLayout srlReFetch;

  /**
   * The included layout is held as its own binding, so its child views are reached through
   * viewEmpty rather than through this class.
   */
  @NonNull
  public final LayoutEmptyViewBinding viewEmpty;

  public FragmentQuestionnaireListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv, @NonNull SwipeRefreshLayout srlReFetch,
      @NonNull LayoutEmptyViewBinding viewEmpty) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.srlReFetch = srlReFetch;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching happens below; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_questionnaire_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srlReFetch;
      SwipeRefreshLayout srlReFetch = ViewBindings.findChildViewById(rootView, id);
      if (srlReFetch == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Found as a plain View because it is the root of an included layout. The null check runs
      // before LayoutEmptyViewBinding.bind, so a missing include is reported here under
      // view_empty's name.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_viewEmpty = LayoutEmptyViewBinding.bind(viewEmpty);

      return new FragmentQuestionnaireListingBinding((ConstraintLayout) rootView, rcv, srlReFetch,
          binding_viewEmpty);
    }
    // id holds the first id that was not found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
