/*
 * Gives typed access to the views of the activity_supportive_page layout: three MaterialButtons, a
 * RecyclerView, a return image button, a toolbar, a SwipeRefreshLayout and a title text view.
 * inflate creates the tree and passes the root to bind, which checks the eight child IDs in turn.
 * bind either returns a fully populated instance or throws a NullPointerException naming the first
 * ID not found. The public constructor lets callers skip those checks.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_supportive_page: btn_acc_management, btn_accept, btn_decline, fragment_rv, img_btn_return, nbv_toolbar, swipe_refresh_layout, tv_title.
 */
public final class ActivitySupportivePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAccManagement;

    @NonNull
    public final MaterialButton btnAccept;

    @NonNull
    public final MaterialButton btnDecline;

    @NonNull
    public final RecyclerView fragmentRv;

    @NonNull
    public final AppCompatImageButton imgBtnReturn;

    /**
     * The ID here is nbv_toolbar, not toolbar as in the other bindings, so the layout must use
     * this exact ID.
     */
    @NonNull
    public final LFToolbarView nbvToolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * All arguments are stored as given. btnAccManagement, btnAccept and btnDecline share a type,
     * so the compiler cannot catch them being passed in the wrong order.
     */
    public ActivitySupportivePageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAccManagement, @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnDecline, @NonNull RecyclerView fragmentRv, @NonNull AppCompatImageButton imgBtnReturn, @NonNull LFToolbarView nbvToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnAccManagement = btnAccManagement;
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.fragmentRv = fragmentRv;
        this.imgBtnReturn = imgBtnReturn;
        this.nbvToolbar = nbvToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySupportivePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves the root unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySupportivePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes the call return the layout root. When z is true it is added to
        // viewGroup afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_supportive_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivitySupportivePageBinding bind(@NonNull View view) {
        // i holds whichever ID is being looked up, so after a break it names the view that is
        // missing.
        int i;
        missingId: {
            // Checked in a fixed order: the three buttons, then fragment_rv, img_btn_return,
            // nbv_toolbar, swipe_refresh_layout and tv_title. If both btn_accept and tv_title are
            // missing, the message names only btn_accept, because checking stops at the first
            // miss.
            i = R.id.btn_acc_management;
            MaterialButton btnAccManagement = ViewBindings.findChildViewById(view, i);
            if (btnAccManagement == null) {
                break missingId;
            }
            i = R.id.btn_accept;
            MaterialButton btnAccept = ViewBindings.findChildViewById(view, i);
            if (btnAccept == null) {
                break missingId;
            }
            i = R.id.btn_decline;
            MaterialButton btnDecline = ViewBindings.findChildViewById(view, i);
            if (btnDecline == null) {
                break missingId;
            }
            i = R.id.fragment_rv;
            RecyclerView fragmentRv = ViewBindings.findChildViewById(view, i);
            if (fragmentRv == null) {
                break missingId;
            }
            i = R.id.img_btn_return;
            AppCompatImageButton imgBtnReturn = ViewBindings.findChildViewById(view, i);
            if (imgBtnReturn == null) {
                break missingId;
            }
            i = R.id.nbv_toolbar;
            LFToolbarView nbvToolbar = ViewBindings.findChildViewById(view, i);
            if (nbvToolbar == null) {
                break missingId;
            }
            i = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, i);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            i = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, i);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivitySupportivePageBinding((ConstraintLayout) view, btnAccManagement, btnAccept, btnDecline, fragmentRv, imgBtnReturn, nbvToolbar, swipeRefreshLayout, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
