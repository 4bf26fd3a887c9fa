/*
 * Date-picker result handler for the profile birthday: it reads the picker's selected long value,
 * shows it formatted in the birthday field, then passes the same raw value to updateDOB on the
 * view model.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail;

import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView;

import utils.DateFormats;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileDobPickerListener implements Function1 {
    public final ProfileDetailFragment fragment;

    public ProfileDobPickerListener(final ProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        Long l = (Long) obj;
        ProfileDetailFragment fragment = this.fragment;
        // The date comes from the picker's current selection, not from the callback argument; a
        // null selection leaves both the field and the view model untouched.
        Long value = (Long) fragment.getDatePicker().getSelection();
        if (value != null) {
            long dob = value.longValue();
            LFSpinnerView lFSpinnerView = fragment.getMRootView().edtBirthDay;
            String datePattern = DateFormats.SERVER_DATE_TIME_PATTERN;
            String dateText = DateFormats.INSTANCE.formatDate(dob);
            lFSpinnerView.setText(dateText);
            // The field text is set before the view model is updated, and both use the one dob
            // value, so what is shown matches what is sent.
            ProfileDetailViewModel viewModel = fragment.getViewModel();
            UpdateDateOfBirthKt.updateDOB(viewModel, dob);
        }
        return Unit.INSTANCE;
    }
}
