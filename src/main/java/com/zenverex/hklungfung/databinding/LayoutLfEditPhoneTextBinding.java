/*
 * Binds layout_lf_edit_phone_text, exposing its LinearLayoutCompat root and seven children as
 * typed final fields: a label TextView, a LinearLayoutCompat named phoneContainer, an
 * AppCompatTextView spinnerV, an AppCompatImageView imEnd, a plain View clickableView, an
 * AppCompatEditText edtPhone and an error TextView. The inflate overloads build the tree and
 * delegate to bind. bind resolves the children in field order and either returns a binding or
 * throws a NullPointerException naming the first id it could not resolve.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binds layout_lf_edit_phone_text: the label, the phone code selector beside the number field, and
 * the error line of LFPhoneEditTextView.
 */
public final class LayoutLfEditPhoneTextBinding implements ViewBinding {
  /**
   * The same view passed to bind, which must be a LinearLayoutCompat for the cast there.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLabel;

  /**
   * Shares the root's class but is a separate child, found by the phone_container id below the
   * root.
   */
  @NonNull
  public final LinearLayoutCompat phoneContainer;

  @NonNull
  public final AppCompatTextView spinnerV;

  @NonNull
  public final AppCompatImageView imEnd;

  /**
   * Typed as plain View, so any view class with the clickable_view id is accepted.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final TextView tvError;

  /**
   * Takes all eight references without checks, so bind is the path that ensures each is non-null.
   */
  public LayoutLfEditPhoneTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvLabel, @NonNull LinearLayoutCompat phoneContainer, @NonNull AppCompatTextView spinnerV, @NonNull AppCompatImageView imEnd, @NonNull View clickableView, @NonNull AppCompatEditText edtPhone, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.phoneContainer = phoneContainer;
    this.spinnerV = spinnerV;
    this.imEnd = imEnd;
    this.clickableView = clickableView;
    this.edtPhone = edtPhone;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLfEditPhoneTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLfEditPhoneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false leaves the single addView below as the only way the root gets
    // attached.
    View root = inflater.inflate(R.layout.layout_lf_edit_phone_text, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLfEditPhoneTextBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The seven lookups run from tv_label to tv_error, and the first null ends the search; e.g.
      // if im_end and edt_phone are both absent, only im_end is reported.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayoutCompat phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.spinner_v;
      AppCompatTextView spinnerV = ViewBindings.findChildViewById(rootView, id);
      if (spinnerV == null) {
        break missingId;
      }

      id = R.id.im_end;
      AppCompatImageView imEnd = ViewBindings.findChildViewById(rootView, id);
      if (imEnd == null) {
        break missingId;
      }

      id = R.id.clickable_view;
      // findChildViewById's result is assigned to View here, so no narrowing cast can fail for
      // this child.
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      // The assignment narrows to AppCompatEditText, and a view of another class with this id
      // throws ClassCastException rather than reaching the missing-id message.
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // All seven children were found to reach this line, and the root cast to LinearLayoutCompat
      // can still throw ClassCastException.
      return new LayoutLfEditPhoneTextBinding((LinearLayoutCompat) rootView, tvLabel, phoneContainer, spinnerV, imEnd, clickableView, edtPhone, tvError);
    }
    // Turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
