package app.ui.handlers

import app.ui.callbacks.RedemptionBundleAction
import app.util2.build
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity

/**
 * Kind 1: a redeem item tapped on the home page opens the redemption screen on that item's
 * detail.
 */
class ErrorCallback(val target: Any, val kind: Int) : (Long) -> Unit {
    override fun invoke(id: Long) {
        val fragment = target as HomeFragment
        RedemptionActivity.start(fragment.requireContext(), build(RedemptionBundleAction(id)))
    }
}
