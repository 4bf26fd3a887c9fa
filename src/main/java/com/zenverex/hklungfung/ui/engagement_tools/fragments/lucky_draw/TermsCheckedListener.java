/*
 * Copies the terms-and-conditions checkbox state into the lucky draw view model on every change;
 * the view model is fetched from the fragment on each call rather than cached.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.lucky_draw;

import android.widget.CompoundButton;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LuckyDrawFragment fragment;

    public TermsCheckedListener(LuckyDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LuckyDrawViewModel viewModel = fragment.getViewModel();
        viewModel.updateIsAcceptTermAndCondition(isChecked);
    }
}
