/*
 * Binds the views of the about-us layout to typed fields. inflate creates the layout and hands it
 * to bind, which looks up each child by id in turn and builds the binding, or throws naming the
 * first id it could not find. The root view is cast to ConstraintLayout, so the layout's top view
 * must be one.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.hklungfung.widgets.LFCutOutImageButton;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_about_us: btn_back, image_view, layout_placeholder, scroll_view, swipe_refresh_layout, tv_content, tv_title.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LFCutOutImageButton btnBack;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View layoutPlaceholder;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes views already found; bind is the usual way in, since it checks that each one exists.
     */
    public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull LFCutOutImageButton btnBack, @NonNull AppCompatImageView imageView, @NonNull View layoutPlaceholder, @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imageView = imageView;
        this.layoutPlaceholder = layoutPlaceholder;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout params from the XML are not applied and the view is
        // attached nowhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding the view afterwards gives it the parent's
        // layout params while still returning the inflated view rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_about_us, viewGroup, false);
        // z true needs a non-null viewGroup; a null one throws NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // i holds the id being looked up, so the exception after the block can name it.
        int i;
        // Labeled block: any missing view breaks out to the throw below; reaching the return means
        // all seven views were found.
        missingId: {
            i = R.id.btn_back;
            LFCutOutImageButton btnBack = ViewBindings.findChildViewById(view, i);
            if (btnBack == null) {
                break missingId;
            }
            i = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView == null) {
                break missingId;
            }
            i = R.id.layout_placeholder;
            View layoutPlaceholder = ViewBindings.findChildViewById(view, i);
            if (layoutPlaceholder == null) {
                break missingId;
            }
            i = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, i);
            if (scrollView == null) {
                break missingId;
            }
            i = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, i);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            i = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(view, i);
            if (tvContent == null) {
                break missingId;
            }
            i = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, i);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is another kind of view.
            return new ActivityAboutUsBinding((ConstraintLayout) view, btnBack, imageView, layoutPlaceholder, scrollView, swipeRefreshLayout, tvContent, tvTitle);
        }
        // getResourceName turns the missing id into its resource name for the message, such as the
        // name of btn_back.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
