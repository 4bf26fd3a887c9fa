/*
 * A callback that picks its action from the type code, casting target to the class that code
 * expects. Type 0 opens the center banner's URL when a banner exists and its URL is non-empty.
 * Type 1 returns whether the argument is an element of the target array. Type 2 opens account
 * management. Other codes store the target string as barCodeExtra in the given BundleWriter. Every
 * branch except type 1 returns Unit.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.ui.settings.management.AccountManagementActivity
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageActivity
import app.util2.BundleWriter
import app.support.CacheKeyHelper

class NavigationClickAction<T : Any>(private val target: T?, private val type: Int) : (Any?) -> Any {
    override fun invoke(any: Any?): Any {
        when(type) {
            0 -> {
                val vf = target as HomeFragment
                // With no center banner loaded there is nothing to open, so the call ends with
                // Unit.
                val centerBanner = vf.viewModel.centerBanner ?: return Unit
                if (centerBanner.webUrl.isNotEmpty()) {
                    val context = vf.requireContext()
                    CacheKeyHelper.openUrl(context, centerBanner.webUrl)
                }
            }
            1 -> {
                val vf = target as Array<Any>
                // whether the element is one of the given ones
                return any in vf
            }
            2 -> {
                val vf = target as SupportivePageActivity
                val intent = Intent(vf, AccountManagementActivity::class.java)
                intent.putExtras(Bundle())
                vf.startActivity(intent)
            }
            else -> {
                val vf = target as String
                val bundle = any as BundleWriter

                bundle.putString("barCodeExtra", vf)
            }
        }
        return Unit
    }
}
