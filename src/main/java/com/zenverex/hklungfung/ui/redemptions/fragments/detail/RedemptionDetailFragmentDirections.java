/*
 * Navigation actions out of the redemption detail page, built as NavDirections values. The pickup
 * action starts empty from its factory and is filled by chained setters that record each argument
 * in a map. The recorded values, or their defaults, are written into a bundle only when
 * getArguments is called. The success action has no map of its own: it wraps the pickup's success
 * directions, so both produce the same bundle and differ only in action id.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.redemption.pickup.ActionFrgPickupToFrgSuccessful;

import com.zenverex.hklungfung.ui.commons.gift_coupon.Redirection;

import hk.lungfung.crm.R;

import java.util.HashMap;

/**
 * Directions from the redemption detail: to pickup (the redemption, its dates and the chosen
 * method with its price) and to the success page.
 */
public final class RedemptionDetailFragmentDirections {
    /**
     * Private, so the class serves only as a holder of the static factories.
     */
    private RedemptionDetailFragmentDirections() {
    }

    @NonNull
    public static ActionFrgDetailToFrgPickup actionFrgDetailToFrgPickup() {
        return new ActionFrgDetailToFrgPickup();
    }

    @NonNull
    public static ActionFrgDetailToFrgSuccessful actionFrgDetailToFrgSuccessful(@NonNull Redirection redirection) {
        return new ActionFrgDetailToFrgSuccessful(redirection);
    }

    public static final class ActionFrgDetailToFrgPickup implements NavDirections {
        /**
         * Holds only the arguments whose setter was called; a missing key is what makes
         * getArguments fall back to that argument's default. Values are stored boxed, as a Long
         * for the id and dates and an Integer for method and value, matching the unboxing casts in
         * getArguments.
         */
        public final HashMap arguments = new HashMap();

        private ActionFrgDetailToFrgPickup() {
        }

        @NonNull
        public ActionFrgDetailToFrgPickup setIdExtra(long idExtra) {
            this.arguments.put("idExtra", idExtra);
            // Returning this lets the call site chain setters, e.g.
            // actionFrgDetailToFrgPickup().setIdExtra(42).setMethodId(2).
            return this;
        }

        @NonNull
        public ActionFrgDetailToFrgPickup setMethodId(int methodId) {
            this.arguments.put("methodId", methodId);
            return this;
        }

        @NonNull
        public ActionFrgDetailToFrgPickup setRedeemValue(int redeemValue) {
            this.arguments.put("redeemValue", redeemValue);
            return this;
        }

        @NonNull
        public ActionFrgDetailToFrgPickup setDateFrom(long dateFrom) {
            this.arguments.put("dateFrom", dateFrom);
            return this;
        }

        @NonNull
        public ActionFrgDetailToFrgPickup setDateTo(long dateTo) {
            this.arguments.put("dateTo", dateTo);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A missing argument is written as its default, as the pickup args read them.
            Bundle __result = new Bundle();
            // Traced through the chain above: idExtra 42 and methodId 2 come from the map, while
            // redeemValue becomes 0 and dateFrom and dateTo become -1.
            __result.putLong("idExtra", arguments.containsKey("idExtra") ? (long) arguments.get("idExtra") : -1L);
            __result.putInt("methodId", arguments.containsKey("methodId") ? (int) arguments.get("methodId") : 0);
            __result.putInt("redeemValue", arguments.containsKey("redeemValue") ? (int) arguments.get("redeemValue") : 0);
            __result.putLong("dateFrom", arguments.containsKey("dateFrom") ? (long) arguments.get("dateFrom") : -1L);
            __result.putLong("dateTo", arguments.containsKey("dateTo") ? (long) arguments.get("dateTo") : -1L);
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_frg_detail_to_frg_pickup;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Compares only the recorded maps; the action id is fixed for the class, so the class
            // check already covers it. An action given setRedeemValue(0) is not equal to one where
            // it was never set, though both produce the same bundle.
            return arguments.equals(((ActionFrgDetailToFrgPickup) object).arguments);
        }

        @Override
        public int hashCode() {
            // Matches equals: equal maps give equal hashes, and the action id adds the same
            // constant to each.
            return 31 * arguments.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            return "ActionFrgDetailToFrgPickup(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }

    /**
     * The same redirection argument as the pickup's way to the success page, under this action's
     * id.
     */
    public static final class ActionFrgDetailToFrgSuccessful implements NavDirections {
        private final ActionFrgPickupToFrgSuccessful directions;

        private ActionFrgDetailToFrgSuccessful(@NonNull Redirection redirection) {
            // The bundle comes from this wrapped object, so the redirection is written exactly as
            // the pickup-to-success action writes it.
            this.directions = new ActionFrgPickupToFrgSuccessful(redirection);
        }

        @NonNull
        public Redirection getRedirection() {
            return directions.getRedirection();
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            return directions.getArguments();
        }

        @Override
        public int getActionId() {
            return R.id.action_frg_detail_to_frg_successful;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Equality and hash go through the wrapped directions, so two of these are equal when
            // their wrapped pickup directions are.
            return directions.equals(((ActionFrgDetailToFrgSuccessful) object).directions);
        }

        @Override
        public int hashCode() {
            return 31 * directions.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            return "ActionFrgDetailToFrgSuccessful(actionId=" + getActionId() + "){redirection=" + getRedirection() + "}";
        }
    }
}
