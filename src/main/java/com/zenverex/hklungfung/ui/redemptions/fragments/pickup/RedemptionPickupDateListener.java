/*
 * Date-picker result handler for the redemption pickup form: it takes the picker's selected long
 * value, stores it in the view model with updateDate, and shows it formatted in the pickup date
 * field.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.pickup;

import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RedemptionPickupDateListener implements Function1 {
    public final RedemptionPickupFragment fragment;

    public RedemptionPickupDateListener(RedemptionPickupFragment redemptionPickupFragment) {
        this.fragment = redemptionPickupFragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        Long l = (Long) obj;
        RedemptionPickupFragment redemptionPickupFragment = fragment;
        // The picker sits in a lazy holder, so getValue creates it on first use; its selection,
        // not the callback argument, supplies the date.
        Long selection = (Long) ((MaterialDatePicker) redemptionPickupFragment.getDatePickerLazy().getValue()).getSelection();
        // With no date selected the handler does nothing, leaving the stored date and the field
        // text as they were.
        if (selection != null) {
            long longValue = selection.longValue();
            RedemptionPickupViewModel viewModel = redemptionPickupFragment.getViewModel();
            viewModel.updateDate(longValue);
            redemptionPickupFragment.getMRootView().edtPickupDate.setText(utils.DateFormats.INSTANCE.formatDate(longValue));
        }
        return Unit.INSTANCE;
    }
}
