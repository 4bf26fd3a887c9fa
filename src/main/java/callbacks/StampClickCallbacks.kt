package callbacks

import app.profile.callbacks.TreasureStampsExtras
import app.util2.BundleWriter
import app.util2.build
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity

/**
 * Kind 0: the profile's my-stamps button. A guest is sent to sign in; a member opens the treasure
 * screen on the stamps page.
 */
class StampClickCallbacks(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val fragment = target as ProfileFragment
        if (fragment.isGuest.get()) {
            fragment.openBeforeLogin()
        } else {
            TreasureActivity.starter.start(fragment.requireContext(), build(TreasureStampsExtras() as BundleWriter.() -> Unit))
        }
    }
}
