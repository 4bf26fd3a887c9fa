/*
 * Gives typed access to the views of the activity_store_detail layout: a back button, four
 * constraint Groups, an image, a placeholder, a scroll view and six text views. inflate builds the
 * tree from the layout resource and passes its root to bind. bind looks up the fourteen child IDs
 * one after another and builds an instance only when all are found. Because the constructor is
 * public and takes fifteen arguments by position, a direct caller must keep the same argument
 * order that bind uses.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.hklungfung.widgets.LFCutOutImageButton;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_store_detail: btn_back, gr_address, gr_dispensing_hours, gr_phone, gr_working_hour, image_view, placeholder_layout, scroll_view, tv_address, tv_description, tv_dispensing_hours, tv_name, tv_opening_hours, tv_phone.
 */
public final class ActivityStoreDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LFCutOutImageButton btnBack;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout,
     * so changing this Group's visibility shows or hides all of those views together. The same
     * holds for the other Group fields.
     */
    @NonNull
    public final Group grAddress;

    @NonNull
    public final Group grDispensingHours;

    @NonNull
    public final Group grPhone;

    @NonNull
    public final Group grWorkingHour;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Held as a plain View, so the binding makes no promise about what widget type it is.
     */
    @NonNull
    public final View placeholderLayout;

    /**
     * Typed as NestedScrollView, so the view with ID scroll_view in the layout must be one or a
     * subclass. Otherwise assigning the looked-up view here fails with ClassCastException.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvDispensingHours;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvOpeningHours;

    @NonNull
    public final AppCompatTextView tvPhone;

    /**
     * Stores the arguments without checking them, so passing views out of order puts the wrong
     * widgets into same-typed fields, for example swapping tvName and tvPhone.
     */
    public ActivityStoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LFCutOutImageButton btnBack, @NonNull Group grAddress, @NonNull Group grDispensingHours, @NonNull Group grPhone, @NonNull Group grWorkingHour, @NonNull AppCompatImageView imageView, @NonNull View placeholderLayout, @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDispensingHours, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOpeningHours, @NonNull AppCompatTextView tvPhone) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.grAddress = grAddress;
        this.grDispensingHours = grDispensingHours;
        this.grPhone = grPhone;
        this.grWorkingHour = grWorkingHour;
        this.imageView = imageView;
        this.placeholderLayout = placeholderLayout;
        this.scrollView = scrollView;
        this.tvAddress = tvAddress;
        this.tvDescription = tvDescription;
        this.tvDispensingHours = tvDispensingHours;
        this.tvName = tvName;
        this.tvOpeningHours = tvOpeningHours;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the call returns the layout root itself. When z is true the
        // root is added to viewGroup by hand, so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.activity_store_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityStoreDetailBinding bind(@NonNull View view) {
        // i is overwritten before each lookup and read only after the block is left, so it always
        // holds the ID of the first view that was not found.
        int i;
        missingId: {
            // Lookups run in a fixed order and the first miss ends the block. For example, if only
            // tv_phone is absent, all thirteen earlier lookups succeed and i ends at
            // R.id.tv_phone.
            i = R.id.btn_back;
            LFCutOutImageButton btnBack = ViewBindings.findChildViewById(view, i);
            if (btnBack == null) {
                break missingId;
            }
            i = R.id.gr_address;
            Group grAddress = ViewBindings.findChildViewById(view, i);
            if (grAddress == null) {
                break missingId;
            }
            i = R.id.gr_dispensing_hours;
            Group grDispensingHours = ViewBindings.findChildViewById(view, i);
            if (grDispensingHours == null) {
                break missingId;
            }
            i = R.id.gr_phone;
            Group grPhone = ViewBindings.findChildViewById(view, i);
            if (grPhone == null) {
                break missingId;
            }
            i = R.id.gr_working_hour;
            Group grWorkingHour = ViewBindings.findChildViewById(view, i);
            if (grWorkingHour == null) {
                break missingId;
            }
            i = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView == null) {
                break missingId;
            }
            i = R.id.placeholder_layout;
            View placeholderLayout = ViewBindings.findChildViewById(view, i);
            if (placeholderLayout == null) {
                break missingId;
            }
            i = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, i);
            if (scrollView == null) {
                break missingId;
            }
            i = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(view, i);
            if (tvAddress == null) {
                break missingId;
            }
            i = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(view, i);
            if (tvDescription == null) {
                break missingId;
            }
            i = R.id.tv_dispensing_hours;
            AppCompatTextView tvDispensingHours = ViewBindings.findChildViewById(view, i);
            if (tvDispensingHours == null) {
                break missingId;
            }
            i = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(view, i);
            if (tvName == null) {
                break missingId;
            }
            i = R.id.tv_opening_hours;
            AppCompatTextView tvOpeningHours = ViewBindings.findChildViewById(view, i);
            if (tvOpeningHours == null) {
                break missingId;
            }
            i = R.id.tv_phone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(view, i);
            if (tvPhone == null) {
                break missingId;
            }
            // Reached only after all fourteen lookups succeed. The root is cast to
            // ConstraintLayout, which throws ClassCastException if the layout's root is another
            // type.
            return new ActivityStoreDetailBinding((ConstraintLayout) view, btnBack, grAddress, grDispensingHours, grPhone, grWorkingHour, imageView, placeholderLayout, scrollView, tvAddress, tvDescription, tvDispensingHours, tvName, tvOpeningHours, tvPhone);
        }
        // Builds the message from the full resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
