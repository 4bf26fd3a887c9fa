/*
 * Binds the paging footer layout to its progress bar under a LinearLayoutCompat root. Either
 * inflate overload inflates the layout and calls bind, which makes a single lookup and throws if
 * the progress bar is absent. The progress bar is kept as a field.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

public final class ItemFooterPagingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    public ItemFooterPagingBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootView = linearLayoutCompat;
        this.progressBar = contentLoadingProgressBar;
    }

    @NonNull
    public static ItemFooterPagingBinding bind(@NonNull View view) {
        // With only one required child there is no ID-tracking variable; the exception below names
        // progress_bar directly.
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (contentLoadingProgressBar != null) {
            // The root is cast unchecked, so a root other than LinearLayoutCompat fails with
            // ClassCastException.
            return new ItemFooterPagingBinding((LinearLayoutCompat) view, contentLoadingProgressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_bar)));
    }

    @NonNull
    public static ItemFooterPagingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFooterPagingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params; when z is true the view
        // is attached below and viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_footer_paging, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
