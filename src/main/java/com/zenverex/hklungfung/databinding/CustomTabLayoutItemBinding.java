/*
 * Wraps custom_tab_layout_item: a ConstraintLayout with a tab title text, a tab value text and an
 * underline view. inflate creates the layout and passes it to bind. bind finds all three children
 * in order, builds the binding, and throws with the missing id's name if any lookup fails.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Binds custom_tab_layout_item: the tab title, the value view drawn in the selected appearance,
 * and the underline of LFTabBarItem.
 */
public final class CustomTabLayoutItemBinding implements ViewBinding {
  /**
   * The inflated root; bind casts its argument to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTabValue;

  /**
   * Held as a plain View, so the underline may be any view type in the layout; no subtype is
   * checked.
   */
  @NonNull
  public final View underline;

  /**
   * Stores the views without checking them, so only bind ensures they are non-null.
   */
  public CustomTabLayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTabTitle, @NonNull TextView tvTabValue, @NonNull View underline) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.tvTabValue = tvTabValue;
    this.underline = underline;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached to take the parent's layout params, then added by hand when attachToParent
    // is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // Checked in the order tv_tab_title, tv_tab_value, underline. With tv_tab_value and
      // underline both missing, the exception names tv_tab_value.
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_value;
      TextView tvTabValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValue == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast to ConstraintLayout happens
      // here.
      return new CustomTabLayoutItemBinding((ConstraintLayout) rootView, tvTabTitle, tvTabValue, underline);
    }
    // getResourceName gives the readable form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
