package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import hk.lungfung.crm.R;

/**
 * Holds the views of layout_placeholder: imv_placeholder, progress_bar.
 */
public final class LayoutPlaceholderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imvPlaceholder;

    @NonNull
    public final CircularProgressIndicator progressBar;

    public LayoutPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imvPlaceholder, @NonNull CircularProgressIndicator progressBar) {
        this.rootView = rootView;
        this.imvPlaceholder = imvPlaceholder;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_placeholder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutPlaceholderBinding bind(@NonNull View view) {
        int i;
        missingId: {
            i = R.id.imv_placeholder;
            AppCompatImageView imvPlaceholder = ViewBindings.findChildViewById(view, i);
            if (imvPlaceholder == null) {
                break missingId;
            }
            i = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(view, i);
            if (progressBar == null) {
                break missingId;
            }
            return new LayoutPlaceholderBinding((FrameLayout) view, imvPlaceholder, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
