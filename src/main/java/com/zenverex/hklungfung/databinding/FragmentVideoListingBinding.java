/*
 * Binds the video listing layout to its list, refresh container, tab strip and empty-state block.
 * Either inflate overload inflates the layout and calls bind, which checks rcv_videos,
 * srl_re_fetch, tab_video and view_empty in that order. The empty-state child is bound through
 * LayoutEmptyViewBinding.bind, so a valid layout also needs that block's icon and message views.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import hk.lungfung.crm.R;

public final class FragmentVideoListingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvVideos;

    @NonNull
    public final SwipeRefreshLayout srlReFetch;

    @NonNull
    public final TabLayout tabVideo;

    @NonNull
    public final LayoutEmptyViewBinding viewEmpty;

    public FragmentVideoListingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout, @NonNull LayoutEmptyViewBinding layoutEmptyViewBinding) {
        this.rootView = constraintLayout;
        this.rcvVideos = recyclerView;
        this.srlReFetch = swipeRefreshLayout;
        this.tabVideo = tabLayout;
        this.viewEmpty = layoutEmptyViewBinding;
    }

    @NonNull
    public static FragmentVideoListingBinding bind(@NonNull View view) {
        // i holds the ID currently searched; e.g. with the list and refresh views present but
        // tab_video absent, i is R.id.tab_video when the exception is built.
        int i = R.id.rcv_videos;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_videos);
        if (recyclerView != null) {
            i = R.id.srl_re_fetch;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_re_fetch);
            if (swipeRefreshLayout != null) {
                i = R.id.tab_video;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_video);
                if (tabLayout != null) {
                    i = R.id.view_empty;
                    // view_empty is fetched as a plain View because it is passed to a nested
                    // binding rather than cast to a widget type.
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_empty);
                    if (findChildViewById != null) {
                        // The root is cast to ConstraintLayout unchecked, and the nested bind may
                        // throw its own missing-view exception after all four checks pass.
                        return new FragmentVideoListingBinding((ConstraintLayout) view, recyclerView, swipeRefreshLayout, tabLayout, LayoutEmptyViewBinding.bind(findChildViewById));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVideoListingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVideoListingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so viewGroup only supplies layout params; the z branch attaches
        // afterwards and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_video_listing, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
