/*
 * Gives typed access to the activity_native_web_viewer layout: a loading view, a toolbar and a
 * WebView under a ConstraintLayout root. inflate produces the tree and passes it to bind, which
 * resolves the three children in order and throws NullPointerException naming the first absent id.
 * The public constructor also allows assembling an instance from views found elsewhere.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_native_web_viewer: the loading overlay, the toolbar and the web view.
 */
public final class ActivityNativeWebViewerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any widget carrying the layout_loading id satisfies the lookup.
     */
    @NonNull
    public final View layoutLoading;

    /**
     * The toolbar is reached through the field named title, matching the id it is bound from.
     */
    @NonNull
    public final LFToolbarView title;

    @NonNull
    public final WebView webView;

    /**
     * Public, so callers may bypass bind; nothing here checks the arguments for null.
     */
    public ActivityNativeWebViewerBinding(@NonNull ConstraintLayout rootView, @NonNull View layoutLoading,
            @NonNull LFToolbarView title, @NonNull WebView webView) {
        this.rootView = rootView;
        this.layoutLoading = layoutLoading;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNativeWebViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNativeWebViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachment off; when z is true viewGroup is added to explicitly and must
        // not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_native_web_viewer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityNativeWebViewerBinding bind(@NonNull View view) {
        // Nested checks replace a labelled block; i is updated before each lookup, so when a check
        // fails it still holds the id that was missing.
        int i = R.id.layout_loading;
        View layoutLoading = ViewBindings.findChildViewById(view, i);
        if (layoutLoading != null) {
            i = R.id.title;
            LFToolbarView title = (LFToolbarView) ViewBindings.findChildViewById(view, i);
            if (title != null) {
                i = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                if (webView != null) {
                    // Reached only when all three lookups succeed; the root cast expects a
                    // ConstraintLayout top element.
                    return new ActivityNativeWebViewerBinding((ConstraintLayout) view, layoutLoading, title, webView);
                }
            }
        }
        // For example, if layout_loading and title exist but web_view does not, i holds web_view's
        // id and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
