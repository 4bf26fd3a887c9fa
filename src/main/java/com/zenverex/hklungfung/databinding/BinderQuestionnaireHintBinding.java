/*
 * Wraps the binder_questionnaire_hint layout, whose root is itself the only TextView, so the root
 * and hint fields refer to the same view.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.lungfung.crm.R;

public final class BinderQuestionnaireHintBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView hint;

  public BinderQuestionnaireHintBinding(@NonNull TextView rootView, @NonNull TextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderQuestionnaireHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderQuestionnaireHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the TextView itself, which bind needs;
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.binder_questionnaire_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderQuestionnaireHintBinding bind(@NonNull View rootView) {
    // The root is the hint, so there is no child lookup. A null root throws at once, and a root
    // that is not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new BinderQuestionnaireHintBinding((TextView) rootView, textView);
  }
}
