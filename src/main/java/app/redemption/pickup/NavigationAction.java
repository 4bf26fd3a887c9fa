package app.redemption.pickup;

import android.content.Context;
import android.os.Bundle;

import app.util2.BundleBuilderKt;

import com.zenverex.hklungfung.base.BaseActivity;
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity;
import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryActivity;
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * With which 0, target must be the pickup page's activity and the treasure screen opens; with any
 * other value, target must be a ProductScanHistoryActivity and it goes back.
 */
public final class NavigationAction implements Function0 {
    public final int which;
    public final Object target;

    public NavigationAction(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 0: {
                // The pickup page's activity: the page itself is popped by the time the button is tapped
                Context requireContext = (Context) target;
                Bundle extras = BundleBuilderKt.build(new BundleConfigurer(0));
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                TreasureActivity.Companion.getStarter().start(requireContext, extras, 603979776);
                return Unit.INSTANCE;
            }
            default: {
                BaseActivity activity = (ProductScanHistoryActivity) target;
                activity.onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
