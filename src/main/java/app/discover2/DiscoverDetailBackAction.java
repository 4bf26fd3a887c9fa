/*
 * Adapts the discover detail activity's back handling into a no-argument Kotlin callback that
 * calls onBackPressed and returns Unit.
 */
package app.discover2;

import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoverDetailBackAction implements Function0 {
    public final DiscoverDetailActivity activity;

    public DiscoverDetailBackAction(DiscoverDetailActivity discoverDetailActivity) {
        // The reference is fixed here, so every invoke acts on this same activity instance.
        this.activity = discoverDetailActivity;
    }

    @Override
    public final Object invoke() {
        DiscoverDetailActivity discoverDetailActivity = this.activity;
        DiscoverDetailActivity.Launcher launcher = DiscoverDetailActivity.Launcher;
        discoverDetailActivity.onBackPressed();
        return Unit.INSTANCE;
    }
}
