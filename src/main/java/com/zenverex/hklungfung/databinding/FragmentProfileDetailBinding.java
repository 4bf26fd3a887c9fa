/*
 * Wraps the fragment_profile_detail layout's root NestedScrollView, its save button, its birthday
 * and gender spinner views, its email and name edit fields and its phone field in typed fields.
 * Callers can use inflate, which builds the views and hands the root to bind, or they can call
 * bind on a root that is already inflated. bind is the only method that resolves the views, and it
 * builds an instance only after every lookup succeeds, so each field is set once and is never
 * null.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView;
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView;
import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView;

import hk.lungfung.crm.R;

public final class FragmentProfileDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LFSpinnerView edtBirthDay;

  @NonNull
  public final LFEditTextView edtEmail;

  @NonNull
  public final LFEditTextView edtFirstName;

  @NonNull
  public final LFSpinnerView edtGender;

  @NonNull
  public final LFEditTextView edtLastName;

  @NonNull
  public final LFPhoneEditTextView edtPhone;

  /**
   * Stores each view as given; bind passes the root, cast to NestedScrollView, together with the
   * views it found beneath it.
   */
  public FragmentProfileDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull LFSpinnerView edtBirthDay,
      @NonNull LFEditTextView edtEmail, @NonNull LFEditTextView edtFirstName,
      @NonNull LFSpinnerView edtGender, @NonNull LFEditTextView edtLastName,
      @NonNull LFPhoneEditTextView edtPhone) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtBirthDay = edtBirthDay;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtGender = edtGender;
    this.edtLastName = edtLastName;
    this.edtPhone = edtPhone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. attachToRoot stays
    // false, so the returned view is always the layout's own root, and attaching is done by hand
    // below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each view is looked up beneath the root in turn, and the first absent one ends the search.
    // If both edt_email and edt_phone are missing, only edt_email is reported.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_birth_day;
      LFSpinnerView edtBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDay == null) {
        break missingId;
      }

      id = R.id.edt_email;
      LFEditTextView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      LFEditTextView edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_gender;
      LFSpinnerView edtGender = ViewBindings.findChildViewById(rootView, id);
      if (edtGender == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      LFEditTextView edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      LFPhoneEditTextView edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentProfileDetailBinding((NestedScrollView) rootView, btnSave, edtBirthDay,
          edtEmail, edtFirstName, edtGender, edtLastName, edtPhone);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns that number into
    // its package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
