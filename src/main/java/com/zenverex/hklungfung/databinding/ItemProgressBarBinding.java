/*
 * Binds the progress bar item layout, checking that its progress bar exists but storing only the
 * ConstraintLayout root. Either inflate overload inflates the layout and calls bind. Callers
 * needing the progress bar must find it from getRoot.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

public final class ItemProgressBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemProgressBarBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ItemProgressBarBinding bind(@NonNull View view) {
        // The lookup result is used only for the null test and then discarded.
        if (((ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar)) != null) {
            return new ItemProgressBarBinding((ConstraintLayout) view);
        }
        // Only one child is checked, so the message always names progress_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_bar)));
    }

    @NonNull
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; the z branch attaches it and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_progress_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
