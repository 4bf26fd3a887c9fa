/*
 * Gives the engagement tool screen a no-argument Kotlin callback that puts the captured activity
 * into immersive mode and then sets the purple background drawable on the captured binding's
 * container view.
 */
package app.engagement2;

import com.zenverex.hklungfung.databinding.ActivityEngagementToolBinding;
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity;

import app.ui.ImmersiveModeKt;
import hk.lungfung.crm.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EngagementPurpleBgAction implements Function0 {
    public final EngagementToolActivity activity;
    public final ActivityEngagementToolBinding binding;

    public EngagementPurpleBgAction(ActivityEngagementToolBinding activityEngagementToolBinding, EngagementToolActivity engagementToolActivity) {
        this.activity = engagementToolActivity;
        this.binding = activityEngagementToolBinding;
    }

    @Override
    public final Object invoke() {
        EngagementToolActivity.Companion companion = EngagementToolActivity.Companion;
        // Unlike kind 0 of EngagementToolDispatcher, which only sets the purple drawable, this
        // action also applies immersive mode first.
        ImmersiveModeKt.setImmersive(this.activity);
        this.binding.container.setBackgroundResource(R.drawable.bg_purple);
        return Unit.INSTANCE;
    }
}
