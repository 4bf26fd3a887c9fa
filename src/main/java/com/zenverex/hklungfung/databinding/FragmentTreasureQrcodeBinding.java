/*
 * Binds the fragment_treasure_qrcode layout: a ConstraintLayout root with a title TextView, an
 * ImageView and four more TextViews whose names point to a code number, start and end dates, and a
 * timer. inflate creates the tree from the layout and passes the root to bind. bind resolves all
 * six children in field order and either returns a binding or throws a NullPointerException naming
 * the first absent id.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of R.layout.fragment_treasure_qrcode. Every field is non-null once an instance is built.
 */
public final class FragmentTreasureQrcodeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ImageView mQrCodeImg;

  @NonNull
  public final TextView mQrCodeNo;

  @NonNull
  public final TextView mQrCodeStartDate;

  @NonNull
  public final TextView mQrCodeEndDate;

  @NonNull
  public final TextView mQrCodeTimer;

  /**
   * Copies each reference into a final field with no checks, so bind is the path that ensures
   * every field is non-null.
   */
  public FragmentTreasureQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTitle, @NonNull ImageView mQrCodeImg, @NonNull TextView mQrCodeNo, @NonNull TextView mQrCodeStartDate, @NonNull TextView mQrCodeEndDate, @NonNull TextView mQrCodeTimer) {
    this.rootView = rootView;
    this.mTitle = mTitle;
    this.mQrCodeImg = mQrCodeImg;
    this.mQrCodeNo = mQrCodeNo;
    this.mQrCodeStartDate = mQrCodeStartDate;
    this.mQrCodeEndDate = mQrCodeEndDate;
    this.mQrCodeTimer = mQrCodeTimer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreasureQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreasureQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_treasure_qrcode, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreasureQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The six ids are tried in the order m_title, m_qr_code_img, m_qr_code_no,
      // m_qr_code_start_date, m_qr_code_end_date, m_qr_code_timer, and only the first missing one
      // is reported.
      id = R.id.m_title;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.m_qr_code_img;
      ImageView mQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeImg == null) {
        break missingId;
      }

      id = R.id.m_qr_code_no;
      TextView mQrCodeNo = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeNo == null) {
        break missingId;
      }

      id = R.id.m_qr_code_start_date;
      TextView mQrCodeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeStartDate == null) {
        break missingId;
      }

      id = R.id.m_qr_code_end_date;
      TextView mQrCodeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeEndDate == null) {
        break missingId;
      }

      id = R.id.m_qr_code_timer;
      TextView mQrCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeTimer == null) {
        break missingId;
      }

      // All six children were found to reach this line, and the root cast can still throw
      // ClassCastException.
      return new FragmentTreasureQrcodeBinding((ConstraintLayout) rootView, mTitle, mQrCodeImg, mQrCodeNo, mQrCodeStartDate, mQrCodeEndDate, mQrCodeTimer);
    }
    // e.g. if m_qr_code_timer alone is absent, the message ends with id/m_qr_code_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
