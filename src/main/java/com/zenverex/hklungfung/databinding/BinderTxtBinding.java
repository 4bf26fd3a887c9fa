/*
 * Wraps the binder_txt layout, a LinearLayoutCompat with a content text and a title text. inflate
 * creates the layout and hands it to bind, which finds both texts and builds the binding. bind
 * throws if either text is missing, so a binding it returns always holds both.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of binder_txt: tv_content, tv_title.
 */
public final class BinderTxtBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the given view to LinearLayoutCompat, so another root type
     * fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    public BinderTxtBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderTxtBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BinderTxtBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated detached so viewGroup can supply layout params. When z is true the view
        // is added to viewGroup by hand, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.binder_txt, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BinderTxtBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up. When tv_content and tv_title are both
        // missing, the block is left with i at tv_content, so that is the name reported.
        int i;
        missingId: {
            i = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(view, i);
            if (tvContent == null) {
                break missingId;
            }
            i = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, i);
            if (tvTitle == null) {
                break missingId;
            }
            return new BinderTxtBinding((LinearLayoutCompat) view, tvContent, tvTitle);
        }
        // The resource name is only looked up on this failure path, after a break has left i on
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
