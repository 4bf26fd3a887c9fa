package redemptions

import app.ui.callbacks.RedemptionBundleAction
import app.util2.build
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageFragment

/** A tapped redemption opens its detail in a new redemption screen. */
class RedeemCallBack(private val fragment: RedemptionPageFragment) : (Long) -> Unit {
    override fun invoke(id: Long) {
        RedemptionActivity.start(fragment.context, build(RedemptionBundleAction(id)))
    }
}
