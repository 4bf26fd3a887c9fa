/*
 * Forwards a Material date picker's confirm click to a RedemptionPickupDateListener by handing it
 * the picker's selection object.
 */
package app.redemption.pickup;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupDateListener;
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupFragment;


public final class DatePickerConfirmListener implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final RedemptionPickupDateListener callback;

    public DatePickerConfirmListener(RedemptionPickupDateListener redemptionPickupDateListener) {
        this.callback = redemptionPickupDateListener;
    }

    /**
     * The selection is passed to invoke unchanged, with no type check or conversion.
     */
    @Override
    public final void onPositiveButtonClick(Object obj) {
        this.callback.invoke(obj);
    }
}
