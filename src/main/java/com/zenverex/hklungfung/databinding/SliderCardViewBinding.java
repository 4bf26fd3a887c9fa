/*
 * Binds the slider_card_view layout, a ConstraintLayout root that must contain a SlideToUnlockView
 * with the id slider. The inflate overloads inflate without attaching, optionally add the view to
 * the parent, and pass it to bind. bind checks that the slider exists before wrapping the root,
 * and the binding exposes only the root.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.hklungfung.widgets.SlideToUnlockView;

import hk.lungfung.crm.R;

public final class SliderCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public SliderCardViewBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SliderCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.slider_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderCardViewBinding bind(@NonNull View rootView) {
    // The slider is required even though the binding does not keep a reference to it.
    int id;
    missingId: {
      id = R.id.slider;
      SlideToUnlockView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new SliderCardViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
