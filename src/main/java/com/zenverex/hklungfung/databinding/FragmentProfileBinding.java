/*
 * Binds the fragment_profile layout to its ConstraintLayout root, an LFToolbarView and a nested
 * ContentProfileBinding. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the toolbar, then the content_profile view, and hands that view to
 * ContentProfileBinding.bind so the included layout gets its own typed holder. A missing toolbar
 * or content view ends in a NullPointerException naming its ID.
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
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_profile. Every field is non-null once bind returns.
 */
public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LFToolbarView layoutToolbar;

    @NonNull
    public final ContentProfileBinding contentProfile;

    /**
     * Public and unchecked; callers building one directly must supply a content binding made from
     * the same tree.
     */
    public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull LFToolbarView layoutToolbar, @NonNull ContentProfileBinding contentProfile) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.contentProfile = contentProfile;
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        missingId: {
            id = R.id.layout_toolbar;
            LFToolbarView layoutToolbar = ViewBindings.findChildViewById(view, id);
            if (layoutToolbar == null) break missingId;
            id = R.id.content_profile;
            // Found as a plain View because its children are bound separately by
            // ContentProfileBinding.bind.
            View contentProfileView = ViewBindings.findChildViewById(view, id);
            if (contentProfileView == null) break missingId;
            // Any exception raised inside the nested bind propagates as is; the message below
            // covers only the two IDs looked up in this block.
            ContentProfileBinding contentProfile = ContentProfileBinding.bind(contentProfileView);
            return new FragmentProfileBinding((ConstraintLayout) view, layoutToolbar, contentProfile);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root; the parent is attached manually below,
        // and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
