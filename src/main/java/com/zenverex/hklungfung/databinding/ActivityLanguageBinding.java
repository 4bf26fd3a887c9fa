/*
 * Binds activity_language, whose root must be a LinearLayout, exposing the toolbar and three
 * AppCompatCheckedTextView options for English, Traditional Chinese and Simplified Chinese. The
 * constructor and rootView are private, so instances come only from bind. bind is called either
 * directly or through the inflate overloads, which inflate the layout and pass its root along.
 * Nothing here sets which option is checked.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;
import hk.lungfung.crm.R;

/**
 * Holds the views of activity_language.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LFToolbarView toolbar;

  @NonNull
  public final AppCompatCheckedTextView tvEnglish;

  @NonNull
  public final AppCompatCheckedTextView tvTraditionalChinese;

  @NonNull
  public final AppCompatCheckedTextView tvSimplifiedChinese;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull LFToolbarView toolbar, @NonNull AppCompatCheckedTextView tvEnglish, @NonNull AppCompatCheckedTextView tvTraditionalChinese, @NonNull AppCompatCheckedTextView tvSimplifiedChinese) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvEnglish = tvEnglish;
    this.tvTraditionalChinese = tvTraditionalChinese;
    this.tvSimplifiedChinese = tvSimplifiedChinese;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, for parent-based layout params. The root is added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null the break leaves it naming that
    // view. For example, with tv_traditional_chinese missing, the message names it and
    // tv_simplified_chinese is never searched.
    int id;
    missingId: {
      id = R.id.toolbar;
      LFToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_english;
      AppCompatCheckedTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_traditional_chinese;
      AppCompatCheckedTextView tvTraditionalChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvTraditionalChinese == null) {
        break missingId;
      }

      id = R.id.tv_simplified_chinese;
      AppCompatCheckedTextView tvSimplifiedChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvSimplifiedChinese == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLanguageBinding((LinearLayout) rootView, toolbar, tvEnglish, tvTraditionalChinese, tvSimplifiedChinese);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
