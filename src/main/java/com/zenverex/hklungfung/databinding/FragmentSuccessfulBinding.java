/*
 * Binds the success screen layout, whose root is a NestedScrollView, to its action button, image
 * and two text views. Either inflate overload inflates the layout and passes it to bind, which
 * checks five children in order and throws on the first one missing. The sub_root container is
 * required but not stored, so callers reach it only through the stored views or the root.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hk.lungfung.crm.R;

public final class FragmentSuccessfulBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSuccessfulTitle;

    public FragmentSuccessfulBinding(@NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton materialButton, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = nestedScrollView;
        this.btnAction = materialButton;
        this.iv = appCompatImageView;
        this.tvContent = textView;
        this.tvSuccessfulTitle = textView2;
    }

    @NonNull
    public static FragmentSuccessfulBinding bind(@NonNull View view) {
        int i = R.id.btn_action;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_action);
        if (materialButton != null) {
            i = R.id.iv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv);
            if (appCompatImageView != null) {
                // sub_root is checked only for presence; no field holds it after binding.
                i = R.id.sub_root;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sub_root);
                if (constraintLayout != null) {
                    i = R.id.tv_content;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                    if (textView != null) {
                        i = R.id.tv_successful_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_successful_title);
                        if (textView2 != null) {
                            // The root is cast to NestedScrollView unchecked, so another root type
                            // fails here with ClassCastException rather than the missing-view
                            // exception.
                            return new FragmentSuccessfulBinding((NestedScrollView) view, materialButton, appCompatImageView, textView, textView2);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its resource name for the message, e.g. a
        // missing tv_content reports that ID's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentSuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches; when z is true the view is added to viewGroup here, and a null
        // viewGroup then throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_successful, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
