package app.clicks

import android.view.View
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.commons.gift_coupon.SuccessfulRedemptionFragment

/** Shared click callbacks; [kind] selects which one runs. */
class FragmentClickAction(private val fragment: BaseFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            // The success page's action button runs the redirection's own action
            else -> (fragment as SuccessfulRedemptionFragment).redirection.buttonClicked()
        }
    }
}
