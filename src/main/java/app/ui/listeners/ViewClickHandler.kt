/*
 * Dispatches a callback by entrypoint: 0 mirrors whether the current UserInfo is the empty user
 * into MainActivity's isNoUser flag, 1 opens the privacy policy page from the profile, and any
 * other value turns a click into a click on the phone-edit layout's clickable view.
 */
package app.ui.listeners

import android.view.View
import app.user.UserInfo
import com.zenverex.hklungfung.databinding.LayoutLfEditPhoneTextBinding
import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ui.main.MainActivity
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageActivity

class ViewClickHandler(private val target: Any?, private val entrypoint: Int) : (Any?) -> Unit {
    override fun invoke(argv0: Any?) {
        when (entrypoint) {
            0 -> {
                val activity = (target as MainActivity)
                val updating = (argv0 as UserInfo)
                // The flag is true only when the emitted user equals UserInfo.EMPTY, and any other
                // user clears it.
                val noUser = (updating == UserInfo.EMPTY)
                val register = activity.isNoUser
                register.set(noUser)
            }
            1 -> {
                val fragment = (target as ProfileFragment)
                argv0 as View
                val context = fragment.requireContext()
                SupportivePageActivity.start(context, SupportivePageType.PRIVACY_POLICY)
            }
            else -> {
                val binding = (target as LayoutLfEditPhoneTextBinding)
                argv0 as View
                // performClick runs whatever click listener clickableView has, so both views
                // behave the same.
                binding.clickableView.performClick()
            }
        }
    }
}
