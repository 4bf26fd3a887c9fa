/*
 * Gives typed access to the thirty child views of the activity_product_detail layout under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up each id in
 * a fixed order and stops at the first one not found, throwing NullPointerException with that id's
 * resource name. Only when every lookup succeeds does bind call the constructor, which copies the
 * views into public final fields. Callers then reach the views directly through those fields and
 * install getRoot as content.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;
import me.relex.circleindicator.CircleIndicator3;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_product_detail: btn_connect_wifi, cl_product_detail, gl_center, group_discount, group_member_price, indicator, nested_scroll_view, rv_products, rv_recommend_products, swipe_refresh_layout, toolbar, tv_discount_price, tv_full_desc, tv_important_knowing, tv_label_important_knowing, tv_label_manufacture, tv_label_size, tv_manufacture, tv_member_price, tv_member_price_label, tv_more, tv_notice, tv_original_price, tv_product_desc, tv_product_name, tv_reduce_label, tv_short_desc, tv_size, v_price_indicator, view_pager.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
    /**
     * The top-level view of the layout, distinct from clProductDetail, which is a nested
     * ConstraintLayout found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnConnectWifi;

    /**
     * A second ConstraintLayout located inside the root through cl_product_detail; it is not the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout clProductDetail;

    /**
     * A ConstraintLayout Guideline is bound like any other child, so its id must be present or
     * bind fails.
     */
    @NonNull
    public final Guideline glCenter;

    /**
     * Group and groupMemberPrice are ConstraintLayout helper objects; bind requires them to exist
     * just like visible widgets.
     */
    @NonNull
    public final Group groupDiscount;

    @NonNull
    public final Group groupMemberPrice;

    /**
     * Typed as the CircleIndicator3 from the circleindicator library, so the layout element with
     * this id must be of that class.
     */
    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * The layout holds two RecyclerViews, this one from rv_products and rvRecommendProducts from
     * rv_recommend_products.
     */
    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final RecyclerView rvRecommendProducts;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LFToolbarView toolbar;

    /**
     * The field name differs from its id: bind fills it from tv_discount_price.
     */
    @NonNull
    public final AppCompatTextView tvDiscountedPrice;

    @NonNull
    public final AppCompatTextView tvFullDesc;

    @NonNull
    public final AppCompatTextView tvImportantKnowing;

    @NonNull
    public final AppCompatTextView tvLabelImportantKnowing;

    @NonNull
    public final AppCompatTextView tvLabelManufacture;

    @NonNull
    public final AppCompatTextView tvLabelSize;

    @NonNull
    public final AppCompatTextView tvManufacture;

    @NonNull
    public final AppCompatTextView tvMemberPrice;

    @NonNull
    public final AppCompatTextView tvMemberPriceLabel;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvNotice;

    @NonNull
    public final AppCompatTextView tvOriginalPrice;

    @NonNull
    public final AppCompatTextView tvProductDesc;

    @NonNull
    public final AppCompatTextView tvProductName;

    @NonNull
    public final AppCompatTextView tvReduceLabel;

    @NonNull
    public final AppCompatTextView tvShortDesc;

    @NonNull
    public final AppCompatTextView tvSize;

    /**
     * Declared as a plain View, so the lookup accepts any widget carrying v_price_indicator.
     */
    @NonNull
    public final View vPriceIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Public constructor taking the root plus thirty views in the same order bind passes them; it
     * stores references and performs no checks of its own.
     */
    public ActivityProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConnectWifi, @NonNull ConstraintLayout clProductDetail, @NonNull Guideline glCenter, @NonNull Group groupDiscount, @NonNull Group groupMemberPrice, @NonNull CircleIndicator3 indicator, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvRecommendProducts, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LFToolbarView toolbar, @NonNull AppCompatTextView tvDiscountedPrice, @NonNull AppCompatTextView tvFullDesc, @NonNull AppCompatTextView tvImportantKnowing, @NonNull AppCompatTextView tvLabelImportantKnowing, @NonNull AppCompatTextView tvLabelManufacture, @NonNull AppCompatTextView tvLabelSize, @NonNull AppCompatTextView tvManufacture, @NonNull AppCompatTextView tvMemberPrice, @NonNull AppCompatTextView tvMemberPriceLabel, @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvNotice, @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvProductDesc, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvReduceLabel, @NonNull AppCompatTextView tvShortDesc, @NonNull AppCompatTextView tvSize, @NonNull View vPriceIndicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnConnectWifi = btnConnectWifi;
        this.clProductDetail = clProductDetail;
        this.glCenter = glCenter;
        this.groupDiscount = groupDiscount;
        this.groupMemberPrice = groupMemberPrice;
        this.indicator = indicator;
        this.nestedScrollView = nestedScrollView;
        this.rvProducts = rvProducts;
        this.rvRecommendProducts = rvRecommendProducts;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvFullDesc = tvFullDesc;
        this.tvImportantKnowing = tvImportantKnowing;
        this.tvLabelImportantKnowing = tvLabelImportantKnowing;
        this.tvLabelManufacture = tvLabelManufacture;
        this.tvLabelSize = tvLabelSize;
        this.tvManufacture = tvManufacture;
        this.tvMemberPrice = tvMemberPrice;
        this.tvMemberPriceLabel = tvMemberPriceLabel;
        this.tvMore = tvMore;
        this.tvNotice = tvNotice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
        this.tvReduceLabel = tvReduceLabel;
        this.tvShortDesc = tvShortDesc;
        this.tvSize = tvSize;
        this.vPriceIndicator = vPriceIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attachment is left to the explicit addView below, which needs a non-null viewGroup when
        // z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_product_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull View view) {
        // Holds the id currently being searched; since it is assigned before each lookup, after a
        // break it names the view that was missing.
        int i;
        missingId: {
            // Lookups follow the order of the layout ids listed above; the first null breaks out,
            // so later ids are never checked in that call.
            i = R.id.btn_connect_wifi;
            AppCompatButton btnConnectWifi = ViewBindings.findChildViewById(view, i);
            if (btnConnectWifi == null) {
                break missingId;
            }
            i = R.id.cl_product_detail;
            // Found by id like the others, so this nested layout can be absent even though the
            // root exists, and bind then fails here.
            ConstraintLayout clProductDetail = ViewBindings.findChildViewById(view, i);
            if (clProductDetail == null) {
                break missingId;
            }
            i = R.id.gl_center;
            Guideline glCenter = ViewBindings.findChildViewById(view, i);
            if (glCenter == null) {
                break missingId;
            }
            i = R.id.group_discount;
            Group groupDiscount = ViewBindings.findChildViewById(view, i);
            if (groupDiscount == null) {
                break missingId;
            }
            i = R.id.group_member_price;
            Group groupMemberPrice = ViewBindings.findChildViewById(view, i);
            if (groupMemberPrice == null) {
                break missingId;
            }
            i = R.id.indicator;
            CircleIndicator3 indicator = ViewBindings.findChildViewById(view, i);
            if (indicator == null) {
                break missingId;
            }
            i = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, i);
            if (nestedScrollView == null) {
                break missingId;
            }
            i = R.id.rv_products;
            RecyclerView rvProducts = ViewBindings.findChildViewById(view, i);
            if (rvProducts == null) {
                break missingId;
            }
            i = R.id.rv_recommend_products;
            RecyclerView rvRecommendProducts = ViewBindings.findChildViewById(view, i);
            if (rvRecommendProducts == null) {
                break missingId;
            }
            i = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, i);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            // The toolbar is the eleventh lookup; a failure here means btn_connect_wifi through
            // swipe_refresh_layout were all found.
            i = R.id.toolbar;
            LFToolbarView toolbar = ViewBindings.findChildViewById(view, i);
            if (toolbar == null) {
                break missingId;
            }
            i = R.id.tv_discount_price;
            // Fills tvDiscountedPrice; a missing tv_discount_price produces a message naming
            // tv_discount_price, not the field name.
            AppCompatTextView tvDiscountedPrice = ViewBindings.findChildViewById(view, i);
            if (tvDiscountedPrice == null) {
                break missingId;
            }
            i = R.id.tv_full_desc;
            AppCompatTextView tvFullDesc = ViewBindings.findChildViewById(view, i);
            if (tvFullDesc == null) {
                break missingId;
            }
            i = R.id.tv_important_knowing;
            AppCompatTextView tvImportantKnowing = ViewBindings.findChildViewById(view, i);
            if (tvImportantKnowing == null) {
                break missingId;
            }
            i = R.id.tv_label_important_knowing;
            AppCompatTextView tvLabelImportantKnowing = ViewBindings.findChildViewById(view, i);
            if (tvLabelImportantKnowing == null) {
                break missingId;
            }
            i = R.id.tv_label_manufacture;
            AppCompatTextView tvLabelManufacture = ViewBindings.findChildViewById(view, i);
            if (tvLabelManufacture == null) {
                break missingId;
            }
            i = R.id.tv_label_size;
            AppCompatTextView tvLabelSize = ViewBindings.findChildViewById(view, i);
            if (tvLabelSize == null) {
                break missingId;
            }
            i = R.id.tv_manufacture;
            AppCompatTextView tvManufacture = ViewBindings.findChildViewById(view, i);
            if (tvManufacture == null) {
                break missingId;
            }
            i = R.id.tv_member_price;
            AppCompatTextView tvMemberPrice = ViewBindings.findChildViewById(view, i);
            if (tvMemberPrice == null) {
                break missingId;
            }
            i = R.id.tv_member_price_label;
            AppCompatTextView tvMemberPriceLabel = ViewBindings.findChildViewById(view, i);
            if (tvMemberPriceLabel == null) {
                break missingId;
            }
            // tv_more is checked only after all member-price views are present.
            i = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(view, i);
            if (tvMore == null) {
                break missingId;
            }
            i = R.id.tv_notice;
            AppCompatTextView tvNotice = ViewBindings.findChildViewById(view, i);
            if (tvNotice == null) {
                break missingId;
            }
            i = R.id.tv_original_price;
            AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(view, i);
            if (tvOriginalPrice == null) {
                break missingId;
            }
            i = R.id.tv_product_desc;
            AppCompatTextView tvProductDesc = ViewBindings.findChildViewById(view, i);
            if (tvProductDesc == null) {
                break missingId;
            }
            i = R.id.tv_product_name;
            AppCompatTextView tvProductName = ViewBindings.findChildViewById(view, i);
            if (tvProductName == null) {
                break missingId;
            }
            i = R.id.tv_reduce_label;
            AppCompatTextView tvReduceLabel = ViewBindings.findChildViewById(view, i);
            if (tvReduceLabel == null) {
                break missingId;
            }
            i = R.id.tv_short_desc;
            AppCompatTextView tvShortDesc = ViewBindings.findChildViewById(view, i);
            if (tvShortDesc == null) {
                break missingId;
            }
            i = R.id.tv_size;
            AppCompatTextView tvSize = ViewBindings.findChildViewById(view, i);
            if (tvSize == null) {
                break missingId;
            }
            i = R.id.v_price_indicator;
            // Any view type matches here because the variable is a plain View.
            View vPriceIndicator = ViewBindings.findChildViewById(view, i);
            if (vPriceIndicator == null) {
                break missingId;
            }
            i = R.id.view_pager;
            // The last lookup; only if view_pager is present does bind reach the constructor.
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, i);
            if (viewPager == null) {
                break missingId;
            }
            // All thirty views were found; the root is cast to ConstraintLayout, which throws
            // ClassCastException for any other top element.
            return new ActivityProductDetailBinding((ConstraintLayout) view, btnConnectWifi, clProductDetail, glCenter, groupDiscount, groupMemberPrice, indicator, nestedScrollView, rvProducts, rvRecommendProducts, swipeRefreshLayout, toolbar, tvDiscountedPrice, tvFullDesc, tvImportantKnowing, tvLabelImportantKnowing, tvLabelManufacture, tvLabelSize, tvManufacture, tvMemberPrice, tvMemberPriceLabel, tvMore, tvNotice, tvOriginalPrice, tvProductDesc, tvProductName, tvReduceLabel, tvShortDesc, tvSize, vPriceIndicator, viewPager);
        }
        // For example, if every id up to tv_notice is found but tv_original_price is absent, i
        // holds tv_original_price's id and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
