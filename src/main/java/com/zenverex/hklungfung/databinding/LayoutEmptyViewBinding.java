/*
 * Binds the empty-state layout to its icon and message text. Other bindings embed this layout and
 * call bind on it from their own bind, so a failure here surfaces through theirs. bind checks
 * iv_icon then tv_message and throws naming the first one missing; either inflate overload
 * inflates the layout and calls bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    // The same layout as the root view
    @NonNull
    public final ConstraintLayout layoutEmptyView;

    @NonNull
    public final TextView tvMessage;

    public LayoutEmptyViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.ivIcon = appCompatImageView;
        this.layoutEmptyView = constraintLayout2;
        this.tvMessage = textView;
    }

    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull View view) {
        // i starts as iv_icon and becomes tv_message only after the icon is found but the text is
        // not, so a layout missing both reports iv_icon.
        int i = R.id.iv_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (appCompatImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
            if (textView != null) {
                // The root ConstraintLayout is passed twice, filling both rootView and
                // layoutEmptyView with the same object.
                return new LayoutEmptyViewBinding(constraintLayout, appCompatImageView, constraintLayout, textView);
            }
            i = R.id.tv_message;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; the z branch adds the view to viewGroup, which then must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_empty_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
