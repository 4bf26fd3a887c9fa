package redemption

import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity

/** Shared callback; [kind] selects which body runs. */
class RegisterErrorHandler(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The redemption toolbar's back button
            else -> (owner as RedemptionActivity).onBackPressed()
        }
    }
}
