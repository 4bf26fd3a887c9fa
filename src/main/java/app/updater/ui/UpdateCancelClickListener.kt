package app.updater.ui

import android.view.View
import app.util.UpdatePreferences
import com.zenverex.v2.updater.ui.ForceUpdateDialogFragment

/**
 * Skips the offered version: it is stored as the skipped version, so the dialog stays away until
 * a newer one comes.
 */
class UpdateCancelClickListener(
    val fragment: ForceUpdateDialogFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val latestVersion = fragment.parsedArguments?.version?.latestVersion ?: ""
        UpdatePreferences(view.context).store.preferences?.let {
            val editor = it.edit()
            editor.putString("skip_version", latestVersion)
            editor.apply()
        }
        fragment.dismissAllowingStateLoss()
    }
}
