/*
 * Wraps binder_video_listing, a ConstraintLayout with a date text, an image, a stamps text and a
 * title text. inflate creates the layout and passes it to bind. bind finds the four children and
 * returns a binding only when all exist, and throws otherwise.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binds binder_video_listing: one video row with its thumbnail, title, end date and stamps label.
 * The placeholder views sit in the same layout, so LayoutPlaceholderBinding binds from its root.
 */
public final class BinderVideoListingBinding implements ViewBinding {
  /**
   * The inflated root. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView stampsText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the four views as given, with no checks. Only bind verifies that each one exists.
   */
  public BinderVideoListingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull AppCompatImageView image, @NonNull TextView stampsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.image = image;
    this.stampsText = stampsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is only used for layout params. addView
    // follows when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.binder_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderVideoListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is date_text, image, stamps_text, title_text. With image and title_text both
      // missing, the block is left at image and the exception names image alone.
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.stamps_text;
      TextView stampsText = ViewBindings.findChildViewById(rootView, id);
      if (stampsText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached once all four lookups returned a view; the root cast happens last.
      return new BinderVideoListingBinding((ConstraintLayout) rootView, dateText, image, stampsText,
          titleText);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
