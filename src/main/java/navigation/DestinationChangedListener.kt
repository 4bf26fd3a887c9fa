/*
 * Maps each password-manager destination id to a title string and sets it on the toolbar. Pages
 * not listed, such as the success page, keep the previous title. The back button is hidden on the
 * success page and shown on every other page.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zenverex.hklungfung.databinding.ActivityPasswordManagerBinding
import com.zenverex.hklungfung.ui.password_manager.PasswordManagerActivity
import hk.lungfung.crm.R

/**
 * Titles the password screens' toolbar after the page shown; the success page offers no way back.
 */
class DestinationChangedListener(
    private val binding: ActivityPasswordManagerBinding,
    private val activity: PasswordManagerActivity,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val title = when (destination.id) {
            R.id.frag_forgot -> R.string.forgot_password_title
            R.id.frag_otp -> R.string.registration_sms_verification
            R.id.frag_reset_password -> R.string.reset_password_title
            R.id.frag_change -> R.string.change_password_title
            else -> null
        }
        // The title is null for ids not listed, so the toolbar keeps whatever title the previous
        // page set.
        title?.let { binding.toolbar.setTitle(activity.getString(it)) }
        // This runs on every change, so leaving the success page shows the button again.
        binding.toolbar.setHideBackBtn(destination.id == R.id.frag_successful)
    }
}
