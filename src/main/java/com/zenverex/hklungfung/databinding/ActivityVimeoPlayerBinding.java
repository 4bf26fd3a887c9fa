/*
 * Gives typed access to the root of the activity_vimeo_player layout, either through inflate or
 * through bind on a view already inflated. bind requires a vimeo_host_view fragment container
 * below the root and throws a NullPointerException naming that id when it is absent. Only the
 * ConstraintLayout root is kept.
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

import hk.lungfung.crm.R;

public final class ActivityVimeoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityVimeoPlayerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent when asked. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityVimeoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vimeo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vimeo_host_view;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // the container must sit below the root.
      FragmentContainerView vimeoHostView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoHostView == null) {
        break missingId;
      }

      return new ActivityVimeoPlayerBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
