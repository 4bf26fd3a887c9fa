/*
 * Adapts PopupMessage.fromFragment to Function1, so the untyped argument must be a
 * SingleActionDialogFragment or the cast throws.
 */
package app.dialog2;

import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment;

import kotlin.jvm.functions.Function1;

public final class PopupMessageReader implements Function1 {
    @Override
    public final Object invoke(Object fragment) {
        return SingleActionDialogFragment.PopupMessage.fromFragment((SingleActionDialogFragment) fragment);
    }
}
