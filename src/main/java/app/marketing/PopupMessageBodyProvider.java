/*
 * Takes a dialog fragment and returns the popup message body that PopupMessage.bodyFrom derives
 * from it.
 */
package app.marketing;

import androidx.fragment.app.DialogFragment;

import com.zenverex.hklungfung.ui.dialog.marketing.MarketingDialogFragment;

import kotlin.jvm.functions.Function1;

public final class PopupMessageBodyProvider implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return MarketingDialogFragment.PopupMessage.bodyFrom((DialogFragment) obj);
    }
}
