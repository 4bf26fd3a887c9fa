/*
 * Casts its target to the profile fragment and starts the about-us activity from that fragment's
 * context with an explicit intent.
 */
package callbacks

import android.content.Intent
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.settings.about_us.AboutUsActivity

/**
 * Kind 0: the profile's about-us button, which opens the about-us screen.
 */
class ExtrasBuilder(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val fragment = target as ProfileFragment
        // requireContext throws if the fragment is no longer attached, so a click arriving then
        // fails.
        val context = fragment.requireContext()
        context.startActivity(Intent(context, AboutUsActivity::class.java))
    }
}
