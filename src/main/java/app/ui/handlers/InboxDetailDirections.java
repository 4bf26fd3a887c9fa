package app.ui.handlers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import hk.lungfung.crm.R;

/**
 * Navigation directions from the inbox list to a message's detail. The id is held under
 * "idExtra"; the constructor leaves the map empty.
 */
public final class InboxDetailDirections implements NavDirections {
    public final HashMap arguments;

    public InboxDetailDirections() {
        this.arguments = new HashMap();
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        // A missing id is written as -1, so the destination always receives the key.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("idExtra")) {
            __result.putLong("idExtra", ((Long) this.arguments.get("idExtra")).longValue());
        } else {
            __result.putLong("idExtra", -1);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_frag_list_to_frg_detail;
    }
}
