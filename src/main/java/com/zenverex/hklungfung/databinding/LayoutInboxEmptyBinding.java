/*
 * Binds layout_inbox_empty, exposing its ConstraintLayout root, a TextView named description and a
 * ConstraintLayout Group named gNoInbox. inflate creates the tree and delegates to bind. bind
 * finds description, then g_no_inbox, and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.layout_inbox_empty. Every field is non-null once an instance is built.
 */
public final class LayoutInboxEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Group draws nothing itself, and its visibility applies to the views it
   * references, so one call here can show or hide several views together.
   */
  @NonNull
  public final Group gNoInbox;

  /**
   * References are stored unchecked, so only bind guarantees non-null fields.
   */
  public LayoutInboxEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull Group gNoInbox) {
    this.rootView = rootView;
    this.description = description;
    this.gNoInbox = gNoInbox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inbox_empty, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If description is absent, the message names description and the Group is never searched.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.g_no_inbox;
      Group gNoInbox = ViewBindings.findChildViewById(rootView, id);
      if (gNoInbox == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new LayoutInboxEmptyBinding((ConstraintLayout) rootView, description, gNoInbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
