/*
 * Binds layout_lf_edit_text, exposing its LinearLayoutCompat root, a label TextView, an
 * AppCompatEditText named edit, an AppCompatImageView imEnd and an error TextView. inflate builds
 * the tree and passes it to bind. bind finds tv_label, edit, im_end and tv_error in that order,
 * and either returns a binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binds layout_lf_edit_text: the label, the field with its end icon, and the error line of
 * LFEditTextView.
 */
public final class LayoutLfEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView imEnd;

  @NonNull
  public final TextView tvError;

  /**
   * Stores the references unchecked, so non-null fields are guaranteed only for instances made by
   * bind.
   */
  public LayoutLfEditTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvLabel, @NonNull AppCompatEditText edit, @NonNull AppCompatImageView imEnd, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.edit = edit;
    this.imEnd = imEnd;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLfEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLfEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_lf_edit_text, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLfEditTextBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The order tv_label, edit, im_end, tv_error decides which id is reported; e.g. with edit
      // and tv_error both absent, the message names edit.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.edit;
      // The generic lookup narrows on assignment, so a view with the edit id that is not an
      // AppCompatEditText throws ClassCastException.
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.im_end;
      AppCompatImageView imEnd = ViewBindings.findChildViewById(rootView, id);
      if (imEnd == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new LayoutLfEditTextBinding((LinearLayoutCompat) rootView, tvLabel, edit, imEnd, tvError);
    }
    // getResourceName gives the readable package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
