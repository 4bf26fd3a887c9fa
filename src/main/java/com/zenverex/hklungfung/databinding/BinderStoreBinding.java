/*
 * Gives typed access to the views of the binder_store layout: a MaterialCardView root with an
 * image and two text views. inflate builds the tree and passes the root to bind. bind looks up
 * image_view, store_name_tv and city_tv in that order and throws on the first that is absent.
 * getRoot returns the card type, so callers need no cast for card methods.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import hk.lungfung.crm.R;

/**
 * Holds the views of binder_store. Every field is non-null once bind returns.
 */
public final class BinderStoreBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView storeNameTv;

    @NonNull
    public final TextView cityTv;

    /**
     * Stores the views without checking them. Only bind verifies that each view came from the
     * layout.
     */
    public BinderStoreBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView imageView, @NonNull TextView storeNameTv, @NonNull TextView cityTv) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.storeNameTv = storeNameTv;
        this.cityTv = cityTv;
    }

    @NonNull
    public static BinderStoreBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        missingId: {
            id = R.id.image_view;
            ShapeableImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) break missingId;
            id = R.id.store_name_tv;
            TextView storeNameTv = ViewBindings.findChildViewById(view, id);
            if (storeNameTv == null) break missingId;
            // Reached only when the image and store name were both found. If city_tv alone is
            // missing, id names it for the exception.
            id = R.id.city_tv;
            TextView cityTv = ViewBindings.findChildViewById(view, id);
            if (cityTv == null) break missingId;
            // Throws ClassCastException if the layout's root is not a MaterialCardView.
            return new BinderStoreBinding((MaterialCardView) view, imageView, storeNameTv, cityTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the card root, not the parent. The card is
        // added to parent only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.binder_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final MaterialCardView getRoot() {
        return this.rootView;
    }
}
