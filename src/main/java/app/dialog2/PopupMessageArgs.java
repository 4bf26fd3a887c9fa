/*
 * Reads the SingleActionDialogFragment.PopupMessage parcelable stored under "arg_popup_message",
 * giving null if the key is absent.
 */
package app.dialog2;

import android.os.Bundle;

import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment;

public final class PopupMessageArgs {
    public static Object getPopupMessage(Bundle bundle) {
        return bundle.getParcelable("arg_popup_message", SingleActionDialogFragment.PopupMessage.class);
    }
}
