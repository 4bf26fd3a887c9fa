/*
 * Binds a layout holding an action button, a RecyclerView named rcvStamps and three text views to
 * typed fields, with the layout taken from R.layout.fragment_daily_sign_in. The inflate overloads
 * build the tree and call bind. bind checks five child IDs in sequence and either constructs the
 * holder or throws naming the first missing ID. Unlike a private-constructor binding, both the
 * constructor and rootView are public here. So callers can also assemble an instance themselves or
 * read the ConstraintLayout field directly instead of getRoot.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.fragment_daily_sign_in. Every field is non-null once an instance is built.
 */
public final class FragmentCylaTiaInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final RecyclerView rcvStamps;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentCylaTiaInBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAction, @NonNull RecyclerView rcvStamps, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.rcvStamps = rcvStamps;
    this.tvMessage = tvMessage;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCylaTiaInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and, only if attachToParent is true, added to parent, so the
   * method returns the layout root either way. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static FragmentCylaTiaInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCylaTiaInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.rcv_stamps;
      RecyclerView rcvStamps = ViewBindings.findChildViewById(rootView, id);
      if (rcvStamps == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast then requires the root to be a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new FragmentCylaTiaInBinding((ConstraintLayout) rootView, btnAction, rcvStamps, tvMessage, tvReward, tvTitle);
    }
    // getResourceName turns the failing ID into its full resource name for the message. For
    // example, a layout lacking the RecyclerView gives a name ending in id/rcv_stamps, since
    // btn_action was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
