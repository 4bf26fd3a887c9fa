/*
 * Handles either a back tap on the login screen (kind 0) or an error from the redemption page (any
 * other kind), casting owner and the argument to match the branch, so a mismatch throws
 * ClassCastException.
 */
package app.callbacks

import android.view.View
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageFragment

class LoginBackAndErrorHandler(private val owner: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = owner as LoginActivity
                val it = p1 as View
                // The tapped view is unused; the tap is treated exactly like the system back
                // action.
                activity.onBackPressed()
                return Unit
            }
            else -> {
                val fragment = owner as RedemptionPageFragment
                val it = p1 as Throwable
                // The error is passed to the page's view model.
                BaseCommonViewModel.handleError(fragment.viewModel, it)
                return Unit
            }
        }
    }
}
