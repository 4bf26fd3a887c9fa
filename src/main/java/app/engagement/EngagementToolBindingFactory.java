/*
 * Builds the engagement-tools popup binding on each invoke, using the fragment's own layout
 * inflater and container. Passing false leaves the inflated view unattached, so attaching it stays
 * with the caller.
 */
package app.engagement;

import com.zenverex.hklungfung.databinding.PopupEngagementToolsBinding;
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment;

import kotlin.jvm.functions.Function0;

public final class EngagementToolBindingFactory implements Function0 {
    public final EngagementToolPopupFragment fragment;

    public EngagementToolBindingFactory(EngagementToolPopupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String openPageExtra = EngagementToolPopupFragment.OPEN_PAGE_EXTRA;
        return PopupEngagementToolsBinding.inflate(
                this.fragment.getLayoutInflater(), this.fragment.getContainer(), false);
    }
}
