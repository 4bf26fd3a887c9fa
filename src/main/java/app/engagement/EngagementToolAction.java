/*
 * A one-argument Kotlin callback whose behaviour is chosen by kind. Kind 0 writes a
 * start-destination entry into a BundleWriter. Any other kind expects a phone-code option as its
 * argument. Both paths return Unit.
 */
package app.engagement;

import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView;

import app.util2.BundleWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EngagementToolAction implements Function1 {
    public final int kind;

    public EngagementToolAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The argument must be a BundleWriter; the shop value is stored under the START_TO
            // key.
            case 0:
                ((BundleWriter) obj).putString("EngagementToolActivity#START_TO", "EngagementToolActivity#SHOP");
                return Unit.INSTANCE;
            default:
                LFPhoneEditTextView.PhoneCodeOption option = (LFPhoneEditTextView.PhoneCodeOption) obj;
                int defaultValue = LFPhoneEditTextView.DEFAULT_VALUE;
                return Unit.INSTANCE;
        }
    }
}
