/*
 * A dialog button action that opens the system notification settings for this app and then
 * dismisses the dialog. The package is passed under the extras each Android range reads:
 * app_package and app_uid before API 26, and the platform's package extra from API 26 on.
 */
package ui.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment

internal class NotificationSettingsAction(
    val activity: BaseActivity,
) : (SingleActionDialogFragment) -> Unit {

    override fun invoke(fragment: SingleActionDialogFragment) {
        try {
            with(activity) {
                try {
                    val intent = Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            putExtra("app_package", packageName)
                            putExtra("app_uid", applicationInfo.uid)
                        } else {
                            putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        }
                    }

                    ContextCompat.startActivity(this, intent, null)
                } catch (e: ActivityNotFoundException) {
                    // A missing settings screen is only logged, and the outer catch logs any other
                    // failure, so the dismiss below is reached either way.
                    e.printStackTrace()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        fragment.dismiss()
    }
}
