/*
 * Wraps the fragment_register_form layout's root NestedScrollView and its form views in typed
 * fields. Those views are a next-step button, two checkboxes, birthday and gender spinner views,
 * edit fields for email, names, password and referral id, a phone field, and a login text view.
 * inflate builds the views and passes the root to bind, which resolves every view beneath the root
 * in a fixed order and then calls the constructor. An instance exists only when all twelve views
 * were found, so none of its fields is null.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView;
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView;
import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView;

import hk.lungfung.crm.R;

public final class FragmentRegisterFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final AppCompatCheckBox cbAdv;

  @NonNull
  public final AppCompatCheckBox cbTermCondition;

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
  public final LFEditTextView edtPassword;

  @NonNull
  public final LFPhoneEditTextView edtPhone;

  @NonNull
  public final LFEditTextView edtReferralId;

  @NonNull
  public final AppCompatTextView tvLogin;

  /**
   * Arguments are matched by position. Five parameters are LFEditTextView, two are
   * AppCompatCheckBox and two are LFSpinnerView, so swapping two of the same type still compiles
   * but binds the wrong view to a field. The argument order in bind must match this list.
   */
  public FragmentRegisterFormBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNextStep, @NonNull AppCompatCheckBox cbAdv,
      @NonNull AppCompatCheckBox cbTermCondition, @NonNull LFSpinnerView edtBirthDay,
      @NonNull LFEditTextView edtEmail, @NonNull LFEditTextView edtFirstName,
      @NonNull LFSpinnerView edtGender, @NonNull LFEditTextView edtLastName,
      @NonNull LFEditTextView edtPassword, @NonNull LFPhoneEditTextView edtPhone,
      @NonNull LFEditTextView edtReferralId, @NonNull AppCompatTextView tvLogin) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.cbAdv = cbAdv;
    this.cbTermCondition = cbTermCondition;
    this.edtBirthDay = edtBirthDay;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtGender = edtGender;
    this.edtLastName = edtLastName;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.edtReferralId = edtReferralId;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent-specific layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned, and attaching is done by
    // hand. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are looked up in the order listed below, and the first miss ends the search. If both
    // edt_password and tv_login are absent, the error names only edt_password, and tv_login is
    // reported only after edt_password exists.
    missingId: {
      id = R.id.btn_next_step;
      MaterialButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.cb_adv;
      AppCompatCheckBox cbAdv = ViewBindings.findChildViewById(rootView, id);
      if (cbAdv == null) {
        break missingId;
      }

      id = R.id.cb_term_condition;
      AppCompatCheckBox cbTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermCondition == null) {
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

      id = R.id.edt_password;
      LFEditTextView edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      LFPhoneEditTextView edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_referral_id;
      LFEditTextView edtReferralId = ViewBindings.findChildViewById(rootView, id);
      if (edtReferralId == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, which throws ClassCastException for any other root
      // type. The views are then passed in the constructor's parameter order.
      return new FragmentRegisterFormBinding((NestedScrollView) rootView, btnNextStep, cbAdv,
          cbTermCondition, edtBirthDay, edtEmail, edtFirstName, edtGender, edtLastName,
          edtPassword, edtPhone, edtReferralId, tvLogin);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
