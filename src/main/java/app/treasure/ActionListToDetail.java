/*
 * Navigation action from the treasure list to the detail screen. The treasure id is read from the
 * arguments map into the destination's Bundle, and equality and hashing follow idExtra alone, as
 * the action id is fixed.
 */
package app.treasure;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hk.lungfung.crm.R;

import java.util.HashMap;

/**
 * Navigation from the treasure list to a treasure's detail; the treasure's id goes under
 * "idExtra", -1 when not put.
 */
public final class ActionListToDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    public long getIdExtra() {
        return arguments.containsKey("idExtra") ? (long) arguments.get("idExtra") : -1L;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putLong("idExtra", getIdExtra());
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_frg_list_to_frg_detail;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return getIdExtra() == ((ActionListToDetail) object).getIdExtra();
    }

    @Override
    public int hashCode() {
        // Example: an idExtra of -1 hashes to 0, since -1 xor (-1 >>> 32) leaves only the high
        // half set, which the int cast drops; the result is 961 plus the action id.
        return 31 * (31 + (int) (getIdExtra() ^ (getIdExtra() >>> 32))) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionListToDetail(actionId=" + getActionId() + "){idExtra=" + getIdExtra() + "}";
    }
}
