/*
 * Inflates a new DialogRedeemMethodBinding on each call, using the held fragment's layout inflater
 * and container without attaching to the container.
 */
package app.dialog2;

import com.zenverex.hklungfung.databinding.DialogRedeemMethodBinding;
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment;

import kotlin.jvm.functions.Function0;

public final class RedeemBindingInflater implements Function0 {
    public final RedeemMethodDialogFragment fragment;

    public RedeemBindingInflater(RedeemMethodDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each invoke inflates afresh; nothing is cached, so repeated calls give separate
        // bindings.
        RedeemMethodDialogFragment fragment = this.fragment;
        return DialogRedeemMethodBinding.inflate(fragment.getLayoutInflater(), fragment.getContainer(), false);
    }
}
