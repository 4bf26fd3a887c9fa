/*
 * Wraps dialog_base_bottom_dialog_view: a FrameLayout root holding a single FrameLayout named
 * container. inflate creates the layout and hands it to bind. bind finds container and builds the
 * binding, or throws naming the id when container is absent.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binds dialog_base_bottom_dialog_view: a FrameLayout root holding the bottom container that the
 * dialog's content goes into.
 */
public final class DialogBaseBottomDialogViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The inner FrameLayout. bind requires it and declares it as FrameLayout, so the layout must
   * hold that type under this id.
   */
  @NonNull
  public final FrameLayout container;

  public DialogBaseBottomDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent provides layout params. It is added when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_base_bottom_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomDialogViewBinding bind(@NonNull View rootView) {
    // With only one required view, a single check replaces the labeled block the other bindings
    // use. id is set once and reused for the message.
    int id = R.id.container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container != null) {
      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DialogBaseBottomDialogViewBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
