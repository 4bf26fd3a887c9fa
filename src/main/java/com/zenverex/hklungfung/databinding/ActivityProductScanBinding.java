/*
 * Binds the activity_product_scan layout: three image views, a button, a hint text, a barcode
 * scanner view from the journeyapps library and a nested layout wrapped in its own
 * LayoutEnterCodeBinding. inflate creates the tree and passes it to bind, which resolves the ids
 * in a fixed order and throws NullPointerException naming the first id that is absent. The nested
 * layout is bound from the view found under lay_enter_code, so its own views are resolved as part
 * of the same call.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import hk.lungfung.crm.R;

/**
 * Holds the views of activity_product_scan: btn_back, btn_enter_code, btn_history, btn_info, lay_enter_code, tv_scan_hint, zxing_barcode_scanner.
 */
public final class ActivityProductScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An AppCompatImageView rather than a button type; btnHistory and btnInfo are image views too,
     * while btnEnterCode is a real AppCompatButton.
     */
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatButton btnEnterCode;

    @NonNull
    public final AppCompatImageView btnHistory;

    @NonNull
    public final AppCompatImageView btnInfo;

    /**
     * A nested binding object rather than a view, giving typed access to the views inside the
     * lay_enter_code element.
     */
    @NonNull
    public final LayoutEnterCodeBinding layEnterCode;

    @NonNull
    public final AppCompatTextView tvScanHint;

    /**
     * The scanner view from the journeyapps barcode library, bound from zxing_barcode_scanner.
     */
    @NonNull
    public final DecoratedBarcodeView zxingBarcodeScanner;

    /**
     * Public, so an instance can be built from existing views and a ready nested binding without
     * any lookup.
     */
    public ActivityProductScanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnEnterCode, @NonNull AppCompatImageView btnHistory, @NonNull AppCompatImageView btnInfo, @NonNull LayoutEnterCodeBinding layEnterCode, @NonNull AppCompatTextView tvScanHint, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnEnterCode = btnEnterCode;
        this.btnHistory = btnHistory;
        this.btnInfo = btnInfo;
        this.layEnterCode = layEnterCode;
        this.tvScanHint = tvScanHint;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityProductScanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityProductScanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attachment happens below only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_product_scan, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityProductScanBinding bind(@NonNull View view) {
        // Assigned before each lookup so the exception after the block names the id that was not
        // found.
        int i;
        missingId: {
            i = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(view, i);
            if (btnBack == null) {
                break missingId;
            }
            i = R.id.btn_enter_code;
            AppCompatButton btnEnterCode = ViewBindings.findChildViewById(view, i);
            if (btnEnterCode == null) {
                break missingId;
            }
            i = R.id.btn_history;
            AppCompatImageView btnHistory = ViewBindings.findChildViewById(view, i);
            if (btnHistory == null) {
                break missingId;
            }
            i = R.id.btn_info;
            AppCompatImageView btnInfo = ViewBindings.findChildViewById(view, i);
            if (btnInfo == null) {
                break missingId;
            }
            // The nested layout's root is found as a plain View first, so the null check covers
            // the include itself before its contents are bound.
            i = R.id.lay_enter_code;
            View layEnterCodeView = ViewBindings.findChildViewById(view, i);
            if (layEnterCodeView == null) {
                break missingId;
            }
            // The nested binding is created as soon as its root is found, before tv_scan_hint and
            // zxing_barcode_scanner are looked up, so anything it throws surfaces first.
            LayoutEnterCodeBinding layEnterCode = LayoutEnterCodeBinding.bind(layEnterCodeView);
            i = R.id.tv_scan_hint;
            AppCompatTextView tvScanHint = ViewBindings.findChildViewById(view, i);
            if (tvScanHint == null) {
                break missingId;
            }
            i = R.id.zxing_barcode_scanner;
            // Last lookup; only when the scanner view is present is the binding constructed.
            DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(view, i);
            if (zxingBarcodeScanner == null) {
                break missingId;
            }
            // The root cast expects a ConstraintLayout top element; the nested binding is passed
            // as an object, not as its view.
            return new ActivityProductScanBinding((ConstraintLayout) view, btnBack, btnEnterCode, btnHistory, btnInfo, layEnterCode, tvScanHint, zxingBarcodeScanner);
        }
        // For example, if the four image views, the button and lay_enter_code are found but
        // tv_scan_hint is absent, the message names tv_scan_hint.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
