/*
 * Adapts the treasure screen's back handling into a no-argument Kotlin callback: invoking it
 * fetches the companion's starter and then calls onBackPressed on the activity captured at
 * construction.
 */
package app.treasure;

import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TreasureBackAction implements Function0 {
    public final TreasureActivity activity;

    public TreasureBackAction(TreasureActivity treasureActivity) {
        this.activity = treasureActivity;
    }

    @Override
    public final Object invoke() {
        TreasureActivity treasureActivity = this.activity;
        TreasureActivity.Starter starter = TreasureActivity.Companion.getStarter();
        treasureActivity.onBackPressed();
        return Unit.INSTANCE;
    }
}
