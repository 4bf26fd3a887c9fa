/*
 * Spinner callback that casts its argument to View and returns Unit without using it; non-View
 * arguments throw ClassCastException.
 */
package app.spinner;

import android.view.View;

import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerViewHandler implements Function1 {
    @Override
    public Object invoke(Object obj) {
        View selected = (View) obj;
        int i = LFSpinnerView.DEFAULT_POSITION;
        return Unit.INSTANCE;
    }
}
