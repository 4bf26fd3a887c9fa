/*
 * Binds the Vimeo player layout by confirming that its back button and PlayerView exist, yet it
 * keeps only the ConstraintLayout root. Either inflate overload inflates the layout and passes it
 * to bind. Code using this binding has to look up the button and player itself through getRoot.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenverex.hklungfung.widgets.LFCutOutImageButton;

import hk.lungfung.crm.R;

public final class FragmentVimeoPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentVimeoPlayerBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static FragmentVimeoPlayerBinding bind(@NonNull View view) {
        // Each child is only tested for null; the cast result is discarded, so no field refers to
        // it.
        int i = R.id.btn_back;
        if (((LFCutOutImageButton) ViewBindings.findChildViewById(view, R.id.btn_back)) != null) {
            i = R.id.player_view;
            if (((PlayerView) ViewBindings.findChildViewById(view, R.id.player_view)) != null) {
                return new FragmentVimeoPlayerBinding((ConstraintLayout) view);
            }
        }
        // If btn_back is missing, i still holds its ID and the message names it; player_view is
        // reported only when the button was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVimeoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVimeoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; the z branch adds the view to viewGroup, which then must not
        // be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_vimeo_player, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
