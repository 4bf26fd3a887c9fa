/*
 * Performs the same steps as EngagementYellowBgAction: immersive mode on the captured activity,
 * then the yellow background drawable on the captured binding's container, returning Unit to meet
 * the Function0 contract.
 */
package app.engagement2;

import com.zenverex.hklungfung.databinding.ActivityEngagementToolBinding;
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity;

import app.ui.ImmersiveModeKt;
import hk.lungfung.crm.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EngagementYellowBgTwoAction implements Function0 {
    public final EngagementToolActivity activity;
    public final ActivityEngagementToolBinding binding;

    public EngagementYellowBgTwoAction(ActivityEngagementToolBinding activityEngagementToolBinding, EngagementToolActivity engagementToolActivity) {
        this.activity = engagementToolActivity;
        this.binding = activityEngagementToolBinding;
    }

    @Override
    public final Object invoke() {
        EngagementToolActivity.Companion companion = EngagementToolActivity.Companion;
        ImmersiveModeKt.setImmersive(this.activity);
        // Setting the same drawable on a repeated invoke leaves the container looking as it did
        // after the first call.
        this.binding.container.setBackgroundResource(R.drawable.bg_yellow);
        return Unit.INSTANCE;
    }
}
