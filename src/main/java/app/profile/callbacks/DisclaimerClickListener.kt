/*
 * Click handler that opens the supportive page in disclaimer mode from the profile fragment's
 * context; a non-View argument makes the cast throw.
 */
package app.profile.callbacks

import android.view.View
import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageActivity

class DisclaimerClickListener(private val fragment: ProfileFragment) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        val it = param as View
        SupportivePageActivity.start(fragment.requireContext(), SupportivePageType.DISCLAIMER)
        return Unit
    }
}
