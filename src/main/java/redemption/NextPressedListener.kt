package redemption

import app.event.EventBus
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity

/** The toolbar's next (share) button asks the shown redemption to share itself. */
class NextPressedListener : () -> Unit {
    override fun invoke() {
        EventBus.postMessage(Unit, RedemptionActivity.shareRQ)
    }
}
