/*
 * Takes a dialog fragment and returns the popup message title that PopupMessage.titleFrom derives
 * from it.
 */
package app.marketing;

import androidx.fragment.app.DialogFragment;

import com.zenverex.hklungfung.ui.dialog.marketing.MarketingDialogFragment;

import kotlin.jvm.functions.Function1;

public final class PopupMessageTitleProvider implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return MarketingDialogFragment.PopupMessage.titleFrom((DialogFragment) obj);
    }
}
