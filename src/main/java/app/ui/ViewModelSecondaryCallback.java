/*
 * A Kotlin no-argument function that forwards to the view model's secondary action, so it can
 * serve as a callback from Kotlin code.
 */
package app.ui;

import com.ralvarex.common.bases.BaseCommonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelSecondaryCallback implements Function0 {
    public final BaseCommonViewModel viewModel;

    public ViewModelSecondaryCallback(BaseCommonViewModel baseCommonViewModel) {
        super();
        this.viewModel = baseCommonViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onSecondaryAction();
        // Function0 must return a value, so Unit.INSTANCE stands in for Kotlin's void.
        return Unit.INSTANCE;
    }
}
