/*
 * Runs one of four callbacks, chosen by the which code given at construction, with target cast to
 * the fragment type that branch expects. Code 0 turns a pending message into a single error popup
 * on the pickup page. Code 1 opens the register form's date picker, and 2 renders a collection
 * element as text. Every other code updates the account-deletion submit button from the typed
 * reason.
 */
package app.redemption.pickup;

import android.text.Editable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment;
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupFragment;
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment;
import com.zenverex.hklungfung.ui.settings.management.reason.AccountDeleteReasonFragment;

import hk.lungfung.crm.R;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.utils.OneShot;

public final class FragmentCallback implements Function1 {
    /**
     * Selects the branch in invoke. target must be of the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int which;
    public final Object target;

    public FragmentCallback(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (which) {
            case 0: {
                RedemptionPickupFragment fragment = (RedemptionPickupFragment) target;
                OneShot oneShot = (OneShot) obj;
                // When take returns null, nothing is shown and the branch just returns Unit.
                String str = (String) oneShot.take();
                if (str != null) {
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity is null when the fragment is not attached, and the popup is then
                    // skipped.
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        // The tag used for this lookup matches the tag passed to show, which lets
                        // a later message find and update this popup.
                        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("single_message_popup#tag");
                        // All five constructor parameters take their defaults before the setters
                        // below.
                        SingleActionDialogFragment.PopupMessage popupMessage = new SingleActionDialogFragment.PopupMessage();
                        popupMessage.setTitle(fragment.getString(R.string.error_redeem_limit_reached));
                        popupMessage.setContent(str);
                        popupMessage.setCancelable(true);
                        popupMessage.setActionTitle(fragment.getString(R.string.common_ok));
                        popupMessage.setAction(DismissDialogAction.INSTANCE);
                        popupMessage.setContentAlignment(SingleActionDialogFragment.Alignment.CENTER);
                        // Reuse a popup that is already shown instead of stacking a second one.
                        if (findFragmentByTag instanceof SingleActionDialogFragment) {
                            ((SingleActionDialogFragment) findFragmentByTag).updateMessage(popupMessage);
                        } else {
                            SingleActionDialogFragment.Factory.create(popupMessage).show(activity.getSupportFragmentManager(), "single_message_popup#tag");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RegisterFormFragment fragment = (RegisterFormFragment) target;
                // Shows the fragment's date picker in its child fragment manager under the
                // "MaterialDatePicker" tag.
                fragment.getDatePicker().show(fragment.getChildFragmentManager(), "MaterialDatePicker");
                return Unit.INSTANCE;
            }
            case 2:
                // Returns "(this Collection)" when the element is the target itself, otherwise
                // String.valueOf(obj), which yields "null" for a null element.
                return obj == target ? "(this Collection)" : String.valueOf(obj);
            default: {
                AccountDeleteReasonFragment fragment = (AccountDeleteReasonFragment) target;
                // Example: "  ab  " is not empty but trims to length 2, so the button is disabled.
                // A null text disables it too.
                CharSequence text = (Editable) obj;
                // Enabled only when the trimmed reason has at least 20 characters.
                fragment.getMRootView().submit.setEnabled(
                        !(text == null || text.length() == 0 || StringsKt.trim(text).length() < 20));
                return Unit.INSTANCE;
            }
        }
    }
}
