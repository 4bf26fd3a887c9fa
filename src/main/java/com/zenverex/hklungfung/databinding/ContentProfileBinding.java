/*
 * Wraps content_profile, a ConstraintLayout holding a membership title, twelve ArrowButtons, three
 * AppCompatButtons and a version text. bind walks all seventeen ids in a fixed order and builds
 * the binding only when each lookup finds a view. A single absent view makes bind throw. Both
 * inflate methods funnel into bind, so any binding obtained from them has passed the same check.
 * The constructor itself checks nothing and relies on bind for that guarantee.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenverex.hklungfung.widgets.button.ArrowButton;

import hk.lungfung.crm.R;

/**
 * Holds the views of content_profile. Every field is non-null once bind returns.
 */
public final class ContentProfileBinding implements ViewBinding {
    /**
     * The root view, returned by getRoot. bind casts its argument to ConstraintLayout, so another
     * root type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMemberShipTitle;

    /**
     * The twelve ArrowButton fields from btnMyStamp to btnDisclaimer are the app's own ArrowButton
     * type. bind requires each to be present under its id.
     */
    @NonNull
    public final ArrowButton btnMyStamp;

    @NonNull
    public final ArrowButton btnMyTreasure;

    @NonNull
    public final ArrowButton btnMyShoppingRecord;

    @NonNull
    public final ArrowButton btnGoReferral;

    @NonNull
    public final ArrowButton btnChangePassword;

    @NonNull
    public final ArrowButton btnLanguage;

    @NonNull
    public final ArrowButton btnEshop;

    @NonNull
    public final ArrowButton btnAboutUs;

    @NonNull
    public final ArrowButton btnContactUs;

    @NonNull
    public final ArrowButton btnTC;

    @NonNull
    public final ArrowButton btnPrivacyPolicy;

    @NonNull
    public final ArrowButton btnDisclaimer;

    /**
     * btnLogin, btnRegister and btnLogout are plain AppCompatButtons. bind requires all three to
     * exist in the layout, since none of the lookups is optional.
     */
    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final AppCompatButton btnRegister;

    @NonNull
    public final AppCompatButton btnLogout;

    /**
     * The last view bind checks; the profile version text.
     */
    @NonNull
    public final TextView txtProfileVersion;

    /**
     * The eighteen parameters must come in the same order bind passes them: root first, then the
     * title, the twelve arrow buttons, the three buttons and the version text. Swapping two views
     * of the same type would compile but wire the wrong views.
     */
    public ContentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMemberShipTitle, @NonNull ArrowButton btnMyStamp, @NonNull ArrowButton btnMyTreasure, @NonNull ArrowButton btnMyShoppingRecord, @NonNull ArrowButton btnGoReferral, @NonNull ArrowButton btnChangePassword, @NonNull ArrowButton btnLanguage, @NonNull ArrowButton btnEshop, @NonNull ArrowButton btnAboutUs, @NonNull ArrowButton btnContactUs, @NonNull ArrowButton btnTC, @NonNull ArrowButton btnPrivacyPolicy, @NonNull ArrowButton btnDisclaimer, @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnRegister, @NonNull AppCompatButton btnLogout, @NonNull TextView txtProfileVersion) {
        this.rootView = rootView;
        this.tvMemberShipTitle = tvMemberShipTitle;
        this.btnMyStamp = btnMyStamp;
        this.btnMyTreasure = btnMyTreasure;
        this.btnMyShoppingRecord = btnMyShoppingRecord;
        this.btnGoReferral = btnGoReferral;
        this.btnChangePassword = btnChangePassword;
        this.btnLanguage = btnLanguage;
        this.btnEshop = btnEshop;
        this.btnAboutUs = btnAboutUs;
        this.btnContactUs = btnContactUs;
        this.btnTC = btnTC;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnDisclaimer = btnDisclaimer;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.btnLogout = btnLogout;
        this.txtProfileVersion = txtProfileVersion;
    }

    @NonNull
    public static ContentProfileBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception names the first view not found.
        int id;
        missingId: {
            // The lookups follow field order. For example, if both btn_language and btn_logout are
            // missing, the block is left at btn_language and only that name is reported; the later
            // failure is never seen.
            id = R.id.tv_member_ship_title;
            TextView tvMemberShipTitle = ViewBindings.findChildViewById(view, id);
            if (tvMemberShipTitle == null) break missingId;
            id = R.id.btn_my_stamp;
            ArrowButton btnMyStamp = ViewBindings.findChildViewById(view, id);
            if (btnMyStamp == null) break missingId;
            id = R.id.btn_my_treasure;
            ArrowButton btnMyTreasure = ViewBindings.findChildViewById(view, id);
            if (btnMyTreasure == null) break missingId;
            id = R.id.btn_my_shopping_record;
            ArrowButton btnMyShoppingRecord = ViewBindings.findChildViewById(view, id);
            if (btnMyShoppingRecord == null) break missingId;
            id = R.id.btn_go_referral;
            ArrowButton btnGoReferral = ViewBindings.findChildViewById(view, id);
            if (btnGoReferral == null) break missingId;
            id = R.id.btn_change_password;
            ArrowButton btnChangePassword = ViewBindings.findChildViewById(view, id);
            if (btnChangePassword == null) break missingId;
            id = R.id.btn_language;
            ArrowButton btnLanguage = ViewBindings.findChildViewById(view, id);
            if (btnLanguage == null) break missingId;
            id = R.id.btn_eshop;
            ArrowButton btnEshop = ViewBindings.findChildViewById(view, id);
            if (btnEshop == null) break missingId;
            id = R.id.btn_about_us;
            ArrowButton btnAboutUs = ViewBindings.findChildViewById(view, id);
            if (btnAboutUs == null) break missingId;
            id = R.id.btn_contact_us;
            ArrowButton btnContactUs = ViewBindings.findChildViewById(view, id);
            if (btnContactUs == null) break missingId;
            // The id btn_t_c fills the field btnTC.
            id = R.id.btn_t_c;
            ArrowButton btnTC = ViewBindings.findChildViewById(view, id);
            if (btnTC == null) break missingId;
            id = R.id.btn_privacy_policy;
            ArrowButton btnPrivacyPolicy = ViewBindings.findChildViewById(view, id);
            if (btnPrivacyPolicy == null) break missingId;
            id = R.id.btn_disclaimer;
            ArrowButton btnDisclaimer = ViewBindings.findChildViewById(view, id);
            if (btnDisclaimer == null) break missingId;
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(view, id);
            if (btnLogin == null) break missingId;
            id = R.id.btn_register;
            AppCompatButton btnRegister = ViewBindings.findChildViewById(view, id);
            if (btnRegister == null) break missingId;
            id = R.id.btn_logout;
            AppCompatButton btnLogout = ViewBindings.findChildViewById(view, id);
            if (btnLogout == null) break missingId;
            id = R.id.txt_profile_version;
            TextView txtProfileVersion = ViewBindings.findChildViewById(view, id);
            if (txtProfileVersion == null) break missingId;
            // Reached only when all seventeen lookups succeeded; the root cast to ConstraintLayout
            // happens here.
            return new ContentProfileBinding((ConstraintLayout) view, tvMemberShipTitle, btnMyStamp, btnMyTreasure, btnMyShoppingRecord, btnGoReferral, btnChangePassword, btnLanguage, btnEshop, btnAboutUs, btnContactUs, btnTC, btnPrivacyPolicy, btnDisclaimer, btnLogin, btnRegister, btnLogout, txtProfileVersion);
        }
        // Only reached after a break, with id on the first missing view. getResourceName gives its
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is inflated without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params. It is added when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.content_profile, parent, false);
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
