/*
 * Returns the root view of the held SingleActionDialogFragment's PopupSingleActionBinding, read
 * through the fragment's binding delegate.
 */
package app.dialog2;

import com.zenverex.hklungfung.databinding.PopupSingleActionBinding;
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment;

import kotlin.jvm.functions.Function0;

public final class SingleActionRootLambda implements Function0 {
    public final SingleActionDialogFragment fragment;

    public SingleActionRootLambda(SingleActionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String tag = SingleActionDialogFragment.TAG;
        return ((PopupSingleActionBinding) fragment.bindingDelegate.getValue()).root;
    }
}
