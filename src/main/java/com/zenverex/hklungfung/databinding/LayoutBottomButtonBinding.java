/*
 * Binds the bottom button layout, whose only bound view is its CardView root. Either inflate
 * overload inflates the layout and calls bind, which does no child lookups.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import hk.lungfung.crm.R;

public final class LayoutBottomButtonBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public LayoutBottomButtonBinding(@NonNull CardView cardView) {
        this.rootView = cardView;
    }

    @NonNull
    public static LayoutBottomButtonBinding bind(@NonNull View view) {
        // The only check is on the root itself; a null view throws NullPointerException with the
        // message rootView, and a non-CardView root throws ClassCastException on the cast.
        if (view != null) {
            return new LayoutBottomButtonBinding((CardView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; with z true, viewGroup must be non-null for the addView
        // below.
        View inflate = layoutInflater.inflate(R.layout.layout_bottom_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
