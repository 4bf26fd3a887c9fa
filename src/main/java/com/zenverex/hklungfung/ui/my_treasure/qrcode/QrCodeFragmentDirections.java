package com.zenverex.hklungfung.ui.my_treasure.qrcode;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.redemption.pickup.ActionFrgPickupToFrgSuccessful;

import com.zenverex.hklungfung.ui.commons.gift_coupon.Redirection;

import hk.lungfung.crm.R;

/**
 * Directions from the QR code page: to the success page once the code's time has run out, and
 * back to the treasure list.
 */
public final class QrCodeFragmentDirections {
    private QrCodeFragmentDirections() {
    }

    /** The success page's redirection argument, as the pickup's way there, under this action. */
    @NonNull
    public static NavDirections actionFrgQrcodeToFrgSuccessful(@NonNull Redirection redirection) {
        final ActionFrgPickupToFrgSuccessful directions = new ActionFrgPickupToFrgSuccessful(redirection);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_frg_qrcode_to_frg_successful;
            }

            @NonNull
            @Override
            public android.os.Bundle getArguments() {
                return directions.getArguments();
            }
        };
    }

    @NonNull
    public static NavDirections actionFrgQrcodeToFragList() {
        return new ActionOnlyNavDirections(R.id.action_frg_qrcode_to_frag_list);
    }
}
