package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import hk.lungfung.crm.R

/**
 * From the record list to a record's transaction detail; the id and type go in argumentMap.
 */
class ExtrasBuilder : NavDirections {
    val argumentMap = HashMap<String, Any?>()

    override fun getActionId(): Int = R.id.action_frg_list_to_frg_transaction_detail

    override fun getArguments(): Bundle =
        Bundle().apply {
            putLong("idExtra", argumentMap["idExtra"] as Long? ?: -1L)
            putInt("typeExtra", argumentMap["typeExtra"] as Int? ?: -1)
        }
}
