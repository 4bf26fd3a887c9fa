/*
 * Handles the later choice in the force-update dialog. It stores the latest version as
 * last_version and sets the update_later flag. It then schedules the next reminder at the current
 * time plus a skip time and dismisses the dialog.
 */
package app.updater.ui

import android.view.View
import app.util.UpdateManager
import app.util.UpdatePreferences
import com.zenverex.v2.updater.ui.ForceUpdateDialogFragment

class UpdateLaterClickListener(
    val fragment: ForceUpdateDialogFragment,
): View.OnClickListener {

    override fun onClick(view: View) {
        val context = view.context
        val arguments = fragment.parsedArguments
        // An empty string is stored when the arguments or version are missing.
        val latestVersion = arguments?.version?.latestVersion ?: ""
        UpdatePreferences(context).store.preferences?.let {
            val editor = it.edit()
            editor.putString("last_version", latestVersion)
            editor.apply()
        }

        // Falls back to UpdateManager.defaultSkipTime() when the arguments are null. For example,
        // a skip time of 86,400,000 ms sets the reminder one day after now.
        val millis = fragment.parsedArguments?.run { notificationSkipTime }
            ?: UpdateManager.defaultSkipTime()
        val store = UpdatePreferences(view.context).store
        store.preferences?.let {
            val editor = it.edit()
            editor.putBoolean("update_later", true)
            editor.apply()
        }
        val laterNotificationTime = System.currentTimeMillis() + millis
        store.preferences?.let {
            val editor = it.edit()
            editor.putLong("later_notification_time", laterNotificationTime)
            editor.apply()
        }
        // Dismisses even if the fragment state was already saved, instead of throwing.
        fragment.dismissAllowingStateLoss()
    }
}
