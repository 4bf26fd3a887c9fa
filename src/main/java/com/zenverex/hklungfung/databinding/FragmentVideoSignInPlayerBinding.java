/*
 * Binds the sign-in video player layout to its back button and ExoPlayer PlayerView. Either
 * inflate overload inflates the layout and calls bind, which checks btn_back then player_view and
 * throws naming the first one missing. Both children and the ConstraintLayout root are kept as
 * fields.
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

public final class FragmentVideoSignInPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LFCutOutImageButton btnBack;

    @NonNull
    public final PlayerView playerView;

    public FragmentVideoSignInPlayerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LFCutOutImageButton lFCutOutImageButton, @NonNull PlayerView playerView) {
        this.rootView = constraintLayout;
        this.btnBack = lFCutOutImageButton;
        this.playerView = playerView;
    }

    @NonNull
    public static FragmentVideoSignInPlayerBinding bind(@NonNull View view) {
        // i starts at btn_back and moves to player_view only after the button is found, so a
        // layout missing both reports btn_back.
        int i = R.id.btn_back;
        LFCutOutImageButton lFCutOutImageButton = (LFCutOutImageButton) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (lFCutOutImageButton != null) {
            i = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
            if (playerView != null) {
                // The root is cast unchecked, so a root that is not a ConstraintLayout throws
                // ClassCastException here.
                return new FragmentVideoSignInPlayerBinding((ConstraintLayout) view, lFCutOutImageButton, playerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVideoSignInPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoSignInPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching; with z true it is added to viewGroup below,
        // which must then be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_video_sign_in_player, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
