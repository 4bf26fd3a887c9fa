/*
 * Dispatches a callback by entrypoint: 0 forwards a view click to MainActivity, 1 passes the
 * chosen gender spinner item to the register form's view model, and any other value starts
 * EngagementToolActivity from the engagement popup.
 */
package app.ui.listeners

import android.view.View
import app.engagement.LuckyDrawExtrasSetter
import app.spinner.SpinnerEntry
import app.util2.build as bundle
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import com.zenverex.hklungfung.ui.main.MainActivity
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment

class ClickHandler(private val target: Any?, private val entrypoint: Int) : (Any?) -> Unit {
    override fun invoke(argv0: Any?) {
        when (entrypoint) {
            0 -> {
                val activity = (target as MainActivity)
                argv0 as View
                activity.handleViewClick()
            }
            1 -> {
                val registerFormFragment = (target as RegisterFormFragment)
                val spinnerEntry = (argv0 as SpinnerEntry?)
                val viewModel = registerFormFragment.viewModel
                // With no spinner entry selected, -1 is sent as the gender id.
                val id = spinnerEntry?.itemId ?: -1L
                viewModel.updateGender(id)
            }
            else -> {
                val engagementToolPopupFragment = (target as EngagementToolPopupFragment)
                argv0 as View
                // The extras bundle is built by applying LuckyDrawExtrasSetter to a new bundle.
                EngagementToolActivity.start(
                    engagementToolPopupFragment.requireContext(),
                    bundle(LuckyDrawExtrasSetter())
                )
            }
        }
    }
}
