/*
 * Wraps the slide-to-unlock layout so callers can reach its MotionLayout directly. The inflate
 * overloads build the views from the layout resource and pass the root to bind. bind requires the
 * motion container to exist beneath the root, which must itself be a ConstraintLayout. If the
 * container cannot be found, bind throws with its resource name.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binds layout_slide_to_unlock: the motion container whose thumb slides from start to end to
 * unlock.
 */
public final class LayoutSlideToUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MotionLayout motionContainer;

  public LayoutSlideToUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull MotionLayout motionContainer) {
    this.rootView = rootView;
    this.motionContainer = motionContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and never attaches, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView below, after inflation has already
    // happened.
    View root = inflater.inflate(R.layout.layout_slide_to_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlideToUnlockBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // motion_container is the only required view, and it is looked up beneath the root rather
      // than matched against the root itself.
      id = R.id.motion_container;
      MotionLayout motionContainer = ViewBindings.findChildViewById(rootView, id);
      if (motionContainer == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException even though the
      // motion container was found.
      return new LayoutSlideToUnlockBinding((ConstraintLayout) rootView, motionContainer);
    }
    // Reached only by the break, with id set to R.id.motion_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
