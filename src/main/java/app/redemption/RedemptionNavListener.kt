/*
 * Listens for navigation changes in the redemption flow and adjusts the toolbar and the stamps bar
 * for each screen. The next button is shown only on the detail screen. Every listed screen except
 * the list hides the stamps bar. The list sets its title and redraws the points from the view
 * model's current value. The success screen also hides the back button. A destination not listed
 * leaves the toolbar as it is.
 */
package app.redemption

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zenverex.hklungfung.databinding.ActivityRedemptionBinding
import com.zenverex.hklungfung.databinding.LayoutStampsNoBinding
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import hk.lungfung.crm.R

class RedemptionNavListener(private val activity: RedemptionActivity, private val binding: ActivityRedemptionBinding) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        with(binding.toolbar) {
            // A new binding is made over the same stamps layout on each change, so the view it
            // wraps is shared with the activity.
            val stampsBottomViewBinding = LayoutStampsNoBinding.bind(activity.binding.layoutStampsNo)
            val stampsBottomViewContainer = stampsBottomViewBinding.groupStamp
            when (destination.id) {
                R.id.frg_detail -> {
                    // The title is not set here, so the detail screen keeps whatever title was
                    // last applied.
                    setHideNextBtn(false)
                    stampsBottomViewContainer.visibility = View.GONE
                }
                R.id.frag_list -> {
                    setHideNextBtn(true)
                    setTitle(activity.getString(R.string.redemption_redemption))
                    // Only a value already held by the live data is redrawn; if none has arrived
                    // yet, nothing is shown until the observer delivers one.
                    activity.viewModel.pointsLiveData.value?.let(activity::showPointsAndStamps)
                }
                R.id.frg_pickup -> {
                    setHideNextBtn(true)
                    setTitle(activity.getString(R.string.redemption_pickup_title))
                    stampsBottomViewContainer.visibility = View.GONE
                }
                R.id.frg_successful -> {
                    stampsBottomViewContainer.visibility = View.GONE
                    setHideNextBtn(true)
                    // No branch in this listener sets the back button visible again.
                    setHideBackBtn(true)
                    setTitle(activity.getString(R.string.redemption_redemption))
                }
            }
        }
    }
}
