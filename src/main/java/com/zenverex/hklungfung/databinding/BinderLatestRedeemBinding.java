/*
 * Gives typed access to the views of the binder_latest_redeem layout, whose root is a
 * MaterialCardView. inflate builds the tree and passes its root to bind. bind looks up the image,
 * an out-of-stock view and two text views, and throws on the first that is missing. getRoot
 * returns the card type itself, so callers get card methods without casting.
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
 * Holds the views of binder_latest_redeem. Every field is non-null once bind returns.
 */
public final class BinderLatestRedeemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView imageView;

    /**
     * Held only as View, so anything beyond base View methods needs a cast by the caller.
     */
    @NonNull
    public final View outOfStockView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the views without checks. bind is the path that guarantees each one was actually
     * found.
     */
    public BinderLatestRedeemBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView imageView, @NonNull View outOfStockView, @NonNull TextView tvStatus, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.outOfStockView = outOfStockView;
        this.tvStatus = tvStatus;
        this.tvName = tvName;
    }

    @NonNull
    public static BinderLatestRedeemBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        missingId: {
            // The order of the lookups decides which ID the exception reports when several are
            // missing: image_view, then out_of_stock_view, tv_status and tv_name.
            id = R.id.image_view;
            ShapeableImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) break missingId;
            id = R.id.out_of_stock_view;
            View outOfStockView = ViewBindings.findChildViewById(view, id);
            if (outOfStockView == null) break missingId;
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) break missingId;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) break missingId;
            // Throws ClassCastException if the layout's root is not a MaterialCardView.
            return new BinderLatestRedeemBinding((MaterialCardView) view, imageView, outOfStockView, tvStatus, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderLatestRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderLatestRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the card root is returned rather than the
        // parent. It is attached manually only when attachToParent is true, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.binder_latest_redeem, parent, false);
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
