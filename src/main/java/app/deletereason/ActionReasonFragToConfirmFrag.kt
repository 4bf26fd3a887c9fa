package app.deletereason

import android.os.Bundle
import androidx.navigation.NavDirections
import hk.lungfung.crm.R

/**
 * From the deletion reason page to its confirm page; the reason goes in argumentMap.
 */
class ActionReasonFragToConfirmFrag : NavDirections {
    val argumentMap = HashMap<String, Any?>()

    override fun getActionId(): Int = R.id.action_reason_frag_to_confirm_frag

    override fun getArguments(): Bundle =
        Bundle().apply {
            if (argumentMap.containsKey("reason")) putCharSequence("reason", argumentMap["reason"] as CharSequence?)
        }
}
