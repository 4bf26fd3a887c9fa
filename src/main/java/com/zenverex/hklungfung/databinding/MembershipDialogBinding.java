/*
 * Wraps the membership dialog so its close button, QR image, member code, toolbar header, content
 * container and the points, stamps and expiry texts can be used as typed fields. The inflate
 * overloads build the views from the layout resource and hand the root to bind. bind looks up
 * eight children in field order and stops at the first that is absent, throwing a
 * NullPointerException with its resource name. When all eight are found, bind casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Binding for the membership card: the member's name, QR code and member code, and the points,
 * stamps and expiry under them.
 */
public final class MembershipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final TextView tvMemberCode;

  @NonNull
  public final LFToolbarView header;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView stampsText;

  @NonNull
  public final TextView expiryText;

  public MembershipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView ivQrCode, @NonNull TextView tvMemberCode, @NonNull LFToolbarView header, @NonNull LinearLayout content, @NonNull TextView pointsText, @NonNull TextView stampsText, @NonNull TextView expiryText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivQrCode = ivQrCode;
    this.tvMemberCode = tvMemberCode;
    this.header = header;
    this.content = content;
    this.pointsText = pointsText;
    this.stampsText = stampsText;
    this.expiryText = expiryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach the dialog root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView does so when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.membership_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDialogBinding bind(@NonNull View rootView) {
    // id always holds the lookup being attempted, so after a break it identifies the view that was
    // missing.
    int id;
    // There are eight lookups, run in the order of the fields. For example, if the first five
    // succeed but points_text is missing, the message names points_text and the stamps and expiry
    // lookups are skipped.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_member_code;
      TextView tvMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCode == null) {
        break missingId;
      }

      // The view under header must be an LFToolbarView. A view of another class there throws
      // ClassCastException on assignment rather than breaking out.
      id = R.id.header;
      LFToolbarView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.stamps_text;
      TextView stampsText = ViewBindings.findChildViewById(rootView, id);
      if (stampsText == null) {
        break missingId;
      }

      // expiry_text is the last lookup, so only when it succeeds is every required view known to
      // be present.
      id = R.id.expiry_text;
      TextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after all eight
      // lookups succeed.
      return new MembershipDialogBinding((ConstraintLayout) rootView, btnClose, ivQrCode, tvMemberCode, header, content, pointsText, stampsText, expiryText);
    }
    // Only a break reaches this line, so id is the first of the eight lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
