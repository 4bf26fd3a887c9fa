/*
 * Reads the popup message parcelable stored under arg_popup_message, using the class-typed
 * getParcelable overload.
 */
package app.marketing;

import android.os.Bundle;

import com.zenverex.hklungfung.ui.dialog.marketing.MarketingDialogFragment;

public final class PopupMessageReader {
    public static Object getPopupMessage(Bundle args) {
        return args.getParcelable("arg_popup_message", MarketingDialogFragment.PopupMessage.class);
    }
}
