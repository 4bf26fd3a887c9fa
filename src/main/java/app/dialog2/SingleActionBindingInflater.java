/*
 * Inflates a new PopupSingleActionBinding on each call, from the held SingleActionDialogFragment's
 * layout inflater and container, without attaching the view.
 */
package app.dialog2;

import com.zenverex.hklungfung.databinding.PopupSingleActionBinding;
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment;

import kotlin.jvm.functions.Function0;

public final class SingleActionBindingInflater implements Function0 {
    public final SingleActionDialogFragment fragment;

    public SingleActionBindingInflater(SingleActionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String tag = SingleActionDialogFragment.TAG;
        SingleActionDialogFragment fragment = this.fragment;
        // Passing false leaves attaching the root view to the caller.
        return PopupSingleActionBinding.inflate(fragment.getLayoutInflater(), fragment.getContainer(), false);
    }
}
