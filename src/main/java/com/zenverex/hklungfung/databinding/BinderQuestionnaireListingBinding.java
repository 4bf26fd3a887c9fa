/*
 * Binds the binder_questionnaire_listing layout: a MaterialCardView root with one image view and
 * three text views, found by id in bind. The inflate overloads build the view tree and pass it to
 * bind, which either returns a binding with every field set or throws.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import hk.lungfung.crm.R;

public final class BinderQuestionnaireListingBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView name;

  public BinderQuestionnaireListingBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView, @NonNull TextView date, @NonNull TextView hint,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.date = date;
    this.hint = hint;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderQuestionnaireListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderQuestionnaireListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout params
    // while inflate still returns the card itself for bind.
    View root = inflater.inflate(R.layout.binder_questionnaire_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderQuestionnaireListingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_view, tv_date, tv_hint, tv_name, and id is reassigned before
    // each one, so on a break it names the first absent view. If image_view is missing, that id is
    // reported even when the rest are also absent.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The card cast happens only after all four children resolve, so a wrong root type surfaces
      // as ClassCastException, not as a missing-id error.
      return new BinderQuestionnaireListingBinding((MaterialCardView) rootView, imageView, date,
          hint, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
