/*
 * Updates the treasure screen's toolbar and background each time the navigation controller reaches
 * a new destination. Each known destination id sets the back button visibility and the background
 * colour. The list and stamps screens also set a title from resources. Any other id changes
 * nothing. Because each branch sets only some properties, values from the previous destination
 * persist.
 */
package app.treasure

import android.graphics.Color
import android.os.Bundle
import androidx.navigation.NavDestination
import com.zenverex.hklungfung.databinding.ActivityTreasureBinding
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import hk.lungfung.crm.R

class TreasureNavListener(
    private val binding: ActivityTreasureBinding,
    private val activity: TreasureActivity,
) : androidx.navigation.NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: androidx.navigation.NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (destination.id) {
            R.id.frag_list -> binding.apply {
                toolbarV.setHideBackBtn(false)
                bg.setBackgroundColor(Color.TRANSPARENT)
                toolbarV.setTitle(activity.getString(R.string.membership_my_treasure))
            }
            R.id.frag_my_stamps -> binding.apply {
                toolbarV.setHideBackBtn(false)
                bg.setBackgroundColor(Color.TRANSPARENT)
                toolbarV.setTitle(activity.getString(R.string.common_stamps))
            }
            // No title is set here, so the title from the previous screen stays.
            R.id.frg_qrcode -> binding.apply {
                toolbarV.setHideBackBtn(false)
                bg.setBackgroundColor(Color.WHITE)
            }
            // Only the success screen hides the back button. It also keeps the previous title.
            R.id.frg_successful -> binding.apply {
                bg.setBackgroundColor(Color.WHITE)
                toolbarV.setHideBackBtn(true)
            }
        }
    }
}
