/*
 * Builds the pickup page's arguments on demand and returns whatever ApiFactory.create makes from
 * them.
 */
package app.redemption.pickup;

import android.os.Bundle;

import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupFragment;

import app.factory.ApiFactory;

import kotlin.jvm.functions.Function0;

public final class PickupArgsProvider implements Function0 {
    public final RedemptionPickupFragment fragment;

    public PickupArgsProvider(RedemptionPickupFragment redemptionPickupFragment) {
        this.fragment = redemptionPickupFragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment with no arguments is read as an empty Bundle, so fromBundle fills every field
        // with its default.
        if (arguments == null) {
            arguments = new Bundle();
        }
        return ApiFactory.create(RedemptionPickupFragmentArgs.fromBundle(arguments));
    }
}
