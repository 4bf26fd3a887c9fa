package callbacks

import app.support.CacheKeyHelper
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import hk.lungfung.crm.R

/**
 * Kind 0: the profile's e-shop button, which opens the online shop in the app's web viewer.
 */
class EshopCallbacks(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val fragment = target as ProfileFragment
        CacheKeyHelper.openUrl(fragment.requireContext(), fragment.getString(R.string.profile_eshop_url))
    }
}
