/*
 * Spinner callback that casts its argument to SpinnerEntry and returns Unit without using it;
 * other argument types throw ClassCastException.
 */
package app.spinner;

import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerDataHandler implements Function1 {
    @Override
    public Object invoke(Object obj) {
        SpinnerEntry data = (SpinnerEntry) obj;
        int i = LFSpinnerView.DEFAULT_POSITION;

        return Unit.INSTANCE;
    }
}
