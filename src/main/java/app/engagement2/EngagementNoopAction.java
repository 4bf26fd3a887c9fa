/*
 * Does nothing when invoked but return Kotlin's Unit, giving the engagement tool code a Function0
 * with no effect.
 */
package app.engagement2;

import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EngagementNoopAction implements Function0 {
    public EngagementNoopAction() {
    }

    @Override
    public final Object invoke() {
        EngagementToolActivity.Companion companion = EngagementToolActivity.Companion;
        return Unit.INSTANCE;
    }
}
