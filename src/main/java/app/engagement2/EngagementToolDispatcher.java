/*
 * Bundles two callbacks into one Function0 class, choosing between them by an integer fixed at
 * construction and casting the same untyped target differently in each branch.
 */
package app.engagement2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenverex.hklungfung.databinding.ActivityEngagementToolBinding;
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity;
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EngagementToolDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Pass an engagement tool binding with i equal to 0 and a toolbar view otherwise; a mismatch
     * surfaces as a ClassCastException only when invoke runs.
     */
    public EngagementToolDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // kind 0 sets the purple background; any other kind looks up the toolbar title view.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ActivityEngagementToolBinding binding = (ActivityEngagementToolBinding) target;
                    EngagementToolActivity.Companion companion = EngagementToolActivity.Companion;
                    // Unlike the purple action classes, this branch does not call setImmersive.
                    binding.container.setBackgroundResource(R.drawable.bg_purple);
                    return Unit.INSTANCE;
                }
            default:
                {
                    View contentView = ((LFToolbarView) target).getInflatedView();
                    // Yields null if the toolbar content is not inflated yet, or if that content
                    // has no tv_title view.
                    return contentView != null ? (AppCompatTextView) contentView.findViewById(R.id.tv_title) : null;
                }
        }
    }
}
