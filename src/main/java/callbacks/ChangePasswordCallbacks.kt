package callbacks

import app.profile.callbacks.PasswordManagerExtras
import app.util2.BundleWriter
import app.util2.build
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.password_manager.PasswordManagerActivity

/**
 * Kind 0: the profile's change-password button, which opens the password screen on its change
 * page.
 */
class ChangePasswordCallbacks(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val fragment = target as ProfileFragment
        PasswordManagerActivity.start(fragment.requireContext(), build(PasswordManagerExtras() as BundleWriter.() -> Unit))
    }
}
