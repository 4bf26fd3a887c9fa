/*
 * Toolbar callback with no effect: it reads the default index, discards it and returns Unit.
 */
package app.toolbar;

import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarNoOpCallbackB implements Function0 {
    @Override
    public Object invoke() {
        int i = LFToolbarView.DEFAULT_INDEX;
        return Unit.INSTANCE;
    }
}
