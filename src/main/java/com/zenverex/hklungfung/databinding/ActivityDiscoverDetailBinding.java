/*
 * Binds activity_discover_detail under a ConstraintLayout root and hands out its twelve child
 * views as typed public fields. Both inflate overloads inflate the layout and pass the root to
 * bind, and bind can also be used alone on an already inflated root. bind searches for the
 * children in a fixed order, and the first one not found ends the search with a
 * NullPointerException naming its resource ID. The binding keeps references only and sets no text,
 * images, adapters or listeners.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Binds activity_discover_detail: toolbar, pull-to-refresh, banner with its placeholder, title,
 * date, summary, thumbnail pager with indicator, content and the watch-video button.
 */
public final class ActivityDiscoverDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnWatchVideo;

  @NonNull
  public final AppCompatImageView imvBanner;

  @NonNull
  public final AppCompatImageView imvPlaceholder;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LFToolbarView toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public, so code can also build a binding from views it already holds. Nothing here checks
   * those arguments beyond the non-null annotations.
   */
  public ActivityDiscoverDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnWatchVideo,
      @NonNull AppCompatImageView imvBanner,
      @NonNull AppCompatImageView imvPlaceholder,
      @NonNull CircleIndicator3 indicator,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LFToolbarView toolbar,
      @NonNull TextView tvContent,
      @NonNull TextView tvDate,
      @NonNull TextView tvSummary,
      @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnWatchVideo = btnWatchVideo;
    this.imvBanner = imvBanner;
    this.imvPlaceholder = imvPlaceholder;
    this.indicator = indicator;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout params. It
    // is added afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_discover_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_watch_video;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the type of the variable, so a view of another class under this ID fails here
      // with ClassCastException rather than the missing-view exception.
      MaterialButton btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.imv_banner;
      AppCompatImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.imv_placeholder;
      AppCompatImageView imvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imvPlaceholder == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LFToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_pager is the last lookup, so its absence is reported only after the other eleven
      // children were found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityDiscoverDetailBinding((ConstraintLayout) rootView, btnWatchVideo, imvBanner, imvPlaceholder, indicator, progressBar, swipeRefreshLayout, toolbar, tvContent, tvDate, tvSummary, tvTitle, viewPager);
    }
    // With tv_date missing, for example, id is R.id.tv_date here, so the message names tv_date,
    // and tv_summary, tv_title and view_pager were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
