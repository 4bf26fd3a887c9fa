/*
 * Sets the profile screen's toolbar title when navigation reaches the profile-detail or OTP
 * destination. Any other destination keeps the title that was set last.
 */
package app.dialog

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zenverex.hklungfung.databinding.ActivityProfileBinding
import com.zenverex.hklungfung.ui.profile.ProfileActivity
import hk.lungfung.crm.R

class ProfileNavListener(
    val binding: ActivityProfileBinding,
    val activity: ProfileActivity
) : NavController.OnDestinationChangedListener {

    /**
     * Once it is added to a NavController, this runs after every destination change.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.frag_profile_detail -> {
                binding.toolbar.setTitle(activity.getString(R.string.profile_profile_details))
            }
            R.id.frag_otp -> {
                binding.toolbar.setTitle(
                    activity.getString(R.string.profile_verify_phone_number))
            }
        }
    }
}
