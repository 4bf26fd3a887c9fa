package app.ui2

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system's Wi-Fi settings, where the member joins the shop's network.
 */
class WifiSettingsAction(private val activity: Activity) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }
}
