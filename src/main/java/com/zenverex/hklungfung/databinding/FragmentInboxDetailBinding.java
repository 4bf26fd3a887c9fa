/*
 * Binds the inbox detail layout's SwipeRefreshLayout and three text views for content, date and
 * title to typed fields. inflate creates R.layout.fragment_inbox_detail and passes the root to
 * bind. bind looks up the four IDs in order and builds the holder only when all are present,
 * otherwise it throws NullPointerException naming the first missing ID. The constructor and fields
 * are public, so callers may also build or read an instance directly.
 */
package com.zenverex.hklungfung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.lungfung.crm.R;

/**
 * Holds the views of fragment_inbox_detail: srl_re_fetch, tv_content, tv_date, tv_title.
 */
public final class FragmentInboxDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout srlReFetch;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvTitle;

    public FragmentInboxDetailBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout srlReFetch, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.srlReFetch = srlReFetch;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z is the attach flag. Inflation is done with attach false so inflate (the local) is the
     * layout root. When z is true, viewGroup must be non-null for addView.
     */
    @NonNull
    public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_inbox_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentInboxDetailBinding bind(@NonNull View view) {
        int i;
        // i tracks the ID being searched. The order runs srl_re_fetch, tv_content, tv_date,
        // tv_title, so a layout lacking tv_date reports that ID and tv_title is never looked up.
        missingId: {
            i = R.id.srl_re_fetch;
            SwipeRefreshLayout srlReFetch = ViewBindings.findChildViewById(view, i);
            if (srlReFetch == null) {
                break missingId;
            }
            i = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(view, i);
            if (tvContent == null) {
                break missingId;
            }
            i = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(view, i);
            if (tvDate == null) {
                break missingId;
            }
            i = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, i);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the bound root to be a ConstraintLayout, and getRoot later returns
            // it typed as View.
            return new FragmentInboxDetailBinding((ConstraintLayout) view, srlReFetch, tvContent, tvDate, tvTitle);
        }
        // Reached only through a break, so i always holds a searched ID. getResourceName turns it
        // into the full resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
