/*
 * Casts its target to the profile fragment and starts the language activity from that fragment's
 * context with an explicit intent.
 */
package callbacks

import android.content.Intent
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.settings.language.LanguageActivity

/**
 * Kind 0: the profile's language button, which opens the language screen.
 */
class RegisterErrorHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // Any target other than the profile fragment makes this cast throw ClassCastException.
        val fragment = target as ProfileFragment
        val context = fragment.requireContext()
        context.startActivity(Intent(context, LanguageActivity::class.java))
    }
}
