package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import hk.lungfung.crm.R;

/**
 * Holds the views of layout_placeholder. Every field is non-null once bind returns.
 */
public final class LayoutPlaceholderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ShapeableImageView placeholderImage;

    @NonNull
    public final CircularProgressIndicator progressBar;

    public LayoutPlaceholderBinding(@NonNull View rootView, @NonNull ShapeableImageView placeholderImage, @NonNull CircularProgressIndicator progressBar) {
        this.rootView = rootView;
        this.placeholderImage = placeholderImage;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LayoutPlaceholderBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        missingId: {
            id = R.id.placeholder_image;
            ShapeableImageView placeholderImage = ViewBindings.findChildViewById(view, id);
            if (placeholderImage == null) break missingId;
            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) break missingId;
            return new LayoutPlaceholderBinding((View) view, placeholderImage, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
