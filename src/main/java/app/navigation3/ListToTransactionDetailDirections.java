/*
 * Describes the navigation action from the list fragment to the transaction detail fragment with
 * optional id and type arguments; getArguments turns the map into a Bundle for the navigation
 * library, while equals and hashCode compare only the keys actually present.
 */
package app.navigation3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hk.lungfung.crm.R;

import java.util.HashMap;

public final class ListToTransactionDetailDirections implements NavDirections {
    public final HashMap arguments;

    public ListToTransactionDetailDirections() {
        this.arguments = new HashMap();
    }

    public final long getIdExtra() {
        // Throws NullPointerException when idExtra is absent, since a null Long is unboxed.
        return ((Long) this.arguments.get("idExtra")).longValue();
    }

    public final int getTypeExtra() {
        return ((Integer) this.arguments.get("typeExtra")).intValue();
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("idExtra")) {
            __result.putLong("idExtra", ((Long) this.arguments.get("idExtra")).longValue());
        } else {
            // Missing arguments are written as -1, so the Bundle always carries both keys.
            __result.putLong("idExtra", -1);
        }
        if (this.arguments.containsKey("typeExtra")) {
            __result.putInt("typeExtra", ((Integer) this.arguments.get("typeExtra")).intValue());
        } else {
            __result.putInt("typeExtra", -1);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_frg_list_to_frg_transaction_detail;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ListToTransactionDetailDirections that = (ListToTransactionDetailDirections) object;
            // Instances differ if one holds a key the other lacks, or if both hold it with
            // different values; the getters run only after containsKey succeeds.
            if (this.arguments.containsKey("idExtra") != that.arguments.containsKey("idExtra") || (this.arguments.containsKey("idExtra") && getIdExtra() != that.getIdExtra()) || this.arguments.containsKey("typeExtra") != that.arguments.containsKey("typeExtra") || (this.arguments.containsKey("typeExtra") && getTypeExtra() != that.getTypeExtra())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XORing its high and low halves, and absent keys add
        // 0; with neither key set the result is 29791 plus the action id.
        return (((((1 * 31) + (this.arguments.containsKey("idExtra") ? ((int) (getIdExtra() ^ (getIdExtra() >>> 32))) : 0)) * 31) + (this.arguments.containsKey("typeExtra") ? getTypeExtra() : 0)) * 31) + R.id.action_frg_list_to_frg_transaction_detail;
    }

    @Override
    public final String toString() {
        // Shows null for an unset argument, whereas getArguments reports -1.
        return "ActionFrgListToFrgTransactionDetail(actionId=" + getActionId() + "){idExtra=" + this.arguments.get("idExtra") + ", typeExtra=" + this.arguments.get("typeExtra") + "}";
    }
}
