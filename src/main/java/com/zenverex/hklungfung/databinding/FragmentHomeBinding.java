/*
 * Binds the home screen layout's thirteen child views to typed fields. These include a toolbar, a
 * SwipeRefreshLayout, two RecyclerViews, a CircleIndicator2, three LandingButton views, two
 * ShapeableImageView banners, a CircularProgressIndicator and a text view. inflate builds
 * R.layout.fragment_home and delegates to bind. bind searches the root's descendants for every ID
 * in a fixed order and constructs the holder only when all thirteen are found, otherwise throwing
 * with the first missing ID. Constructor and fields are public, and getRoot returns the
 * ConstraintLayout directly.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zenverex.hklungfung.widgets.button.LandingButton;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;
import me.relex.circleindicator.CircleIndicator2;

import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_home. Every field is non-null once bind returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers can reach the root either way. Both give
     * the same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LFToolbarView toolbarHome;

    @NonNull
    public final SwipeRefreshLayout srlReFetch;

    @NonNull
    public final RecyclerView rvLatestPromotion;

    @NonNull
    public final CircleIndicator2 indicator;

    /**
     * All three landing buttons are required IDs, and a layout missing any one of them makes bind
     * throw instead of leaving that field unset.
     */
    @NonNull
    public final LandingButton landingTreasure;

    @NonNull
    public final LandingButton landingScan;

    @NonNull
    public final LandingButton landingEngagement;

    /**
     * imv_center_banner_placeholder and imv_center_banner are separate views with separate IDs,
     * and bind requires both.
     */
    @NonNull
    public final ShapeableImageView imvCenterBannerPlaceholder;

    @NonNull
    public final ShapeableImageView imvCenterBanner;

    @NonNull
    public final CircularProgressIndicator pbCenterBanner;

    @NonNull
    public final TextView tvRedeemMore;

    @NonNull
    public final RecyclerView rvRedeem;

    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LFToolbarView toolbarHome, @NonNull SwipeRefreshLayout srlReFetch, @NonNull RecyclerView rvLatestPromotion, @NonNull CircleIndicator2 indicator, @NonNull LandingButton landingTreasure, @NonNull LandingButton landingScan, @NonNull LandingButton landingEngagement, @NonNull ShapeableImageView imvCenterBannerPlaceholder, @NonNull ShapeableImageView imvCenterBanner, @NonNull CircularProgressIndicator pbCenterBanner, @NonNull TextView tvRedeemMore, @NonNull RecyclerView rvRedeem) {
        this.rootView = rootView;
        this.toolbarHome = toolbarHome;
        this.srlReFetch = srlReFetch;
        this.rvLatestPromotion = rvLatestPromotion;
        this.indicator = indicator;
        this.landingTreasure = landingTreasure;
        this.landingScan = landingScan;
        this.landingEngagement = landingEngagement;
        this.imvCenterBannerPlaceholder = imvCenterBannerPlaceholder;
        this.imvCenterBanner = imvCenterBanner;
        this.pbCenterBanner = pbCenterBanner;
        this.tvRedeemMore = tvRedeemMore;
        this.rvRedeem = rvRedeem;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        // Lookups follow the constructor's parameter order. For example, if pb_center_banner is
        // absent, the first nine succeed, id is R.id.pb_center_banner at the break, tv_redeem_more
        // and rv_redeem are never searched, and the message names pb_center_banner.
        missingId: {
            id = R.id.toolbar_home;
            LFToolbarView toolbarHome = ViewBindings.findChildViewById(view, id);
            if (toolbarHome == null) break missingId;
            id = R.id.srl_re_fetch;
            SwipeRefreshLayout srlReFetch = ViewBindings.findChildViewById(view, id);
            if (srlReFetch == null) break missingId;
            id = R.id.rv_latest_promotion;
            RecyclerView rvLatestPromotion = ViewBindings.findChildViewById(view, id);
            if (rvLatestPromotion == null) break missingId;
            id = R.id.indicator;
            CircleIndicator2 indicator = ViewBindings.findChildViewById(view, id);
            if (indicator == null) break missingId;
            id = R.id.landing_treasure;
            LandingButton landingTreasure = ViewBindings.findChildViewById(view, id);
            if (landingTreasure == null) break missingId;
            id = R.id.landing_scan;
            LandingButton landingScan = ViewBindings.findChildViewById(view, id);
            if (landingScan == null) break missingId;
            id = R.id.landing_engagement;
            LandingButton landingEngagement = ViewBindings.findChildViewById(view, id);
            if (landingEngagement == null) break missingId;
            id = R.id.imv_center_banner_placeholder;
            ShapeableImageView imvCenterBannerPlaceholder = ViewBindings.findChildViewById(view, id);
            if (imvCenterBannerPlaceholder == null) break missingId;
            id = R.id.imv_center_banner;
            ShapeableImageView imvCenterBanner = ViewBindings.findChildViewById(view, id);
            if (imvCenterBanner == null) break missingId;
            id = R.id.pb_center_banner;
            CircularProgressIndicator pbCenterBanner = ViewBindings.findChildViewById(view, id);
            if (pbCenterBanner == null) break missingId;
            id = R.id.tv_redeem_more;
            TextView tvRedeemMore = ViewBindings.findChildViewById(view, id);
            if (tvRedeemMore == null) break missingId;
            id = R.id.rv_redeem;
            RecyclerView rvRedeem = ViewBindings.findChildViewById(view, id);
            if (rvRedeem == null) break missingId;
            // Reached only when all thirteen lookups returned views. The cast then requires the
            // bound root to be a ConstraintLayout, or ClassCastException is thrown.
            return new FragmentHomeBinding((ConstraintLayout) view, toolbarHome, srlReFetch, rvLatestPromotion, indicator, landingTreasure, landingScan, landingEngagement, imvCenterBannerPlaceholder, imvCenterBanner, pbCenterBanner, tvRedeemMore, rvRedeem);
        }
        // getResourceName expands the failing ID into its full resource name. Each lookup assigned
        // id before searching, so the name always matches the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the binding wraps the layout root whatever attachToParent is.
     * The later addView needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the concrete ConstraintLayout, narrowing the View type the interface declares.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
