/*
 * Binds the fragment_redemption_successful layout to a holder of its LinearLayout root, an
 * AppCompatImageView, two TextViews, a RecyclerView and a MaterialButton. The inflate overloads
 * create the tree and call bind. bind finds the five children in declaration order and builds the
 * holder, or throws a NullPointerException naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hk.lungfung.crm.R;

/**
 * Binding for the redemption success page: the image, title, message lines, remaining balance and the action button.
 */
public final class FragmentRedemptionSuccessfulBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Public and unchecked, unlike bind; direct callers must pass non-null views of one inflated
   * tree.
   */
  public FragmentRedemptionSuccessfulBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView, @NonNull TextView tvRemaining, @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.tvRemaining = tvRemaining;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than the parent, while the parent still
    // supplies layout parameters; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_redemption_successful, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionSuccessfulBinding bind(@NonNull View rootView) {
    // After a break this is the ID that was not found; if image_view and tv_remaining were both
    // missing, the message would name image_view.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root element throws ClassCastException here.
      return new FragmentRedemptionSuccessfulBinding((LinearLayout) rootView, imageView, tvTitle, recyclerView, tvRemaining, btnAction);
    }
    // getResourceName turns the int ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
