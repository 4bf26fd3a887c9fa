/*
 * A click callback whose behavior depends on the type code, with the held object cast to the
 * expected screen. Type 0 sends guests to login, and for signed-in users shows the engagement tool
 * popup unless one is already present. Type 1 navigates from deals to product detail, passing the
 * string argument as barCodeExtra. Other codes go to login when scanStarted is set, and to scan
 * history otherwise.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.deals.DealsFragment
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryActivity
import com.zenverex.hklungfung.ui.product.scan.ProductScanActivity
import app.util2.build
import hk.lungfung.crm.R

class ViewClickAction<T : Any>(private val fragment: T, private val type: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(type) {
            0 -> {
                val vf = fragment as HomeFragment
                if (vf.isGuest.get()) {
                    val launchIntent = Intent(vf.requireContext(), BeforeLoginActivity::class.java)
                    vf.resultLauncher.launch(launchIntent)
                } else {
                    EngagementToolPopupFragment.FragmentLauncher.showIfAbsent(
                        vf.childFragmentManager,
                        Bundle()
                    )
                }
            }
            1 -> {
                val vf = fragment as DealsFragment
                val barCode = arg as String
                vf.findNavController().navigate(
                    R.id.action_frag_deals_to_product_detail,
                    build { putString("barCodeExtra", barCode) }
                )
            }
            else -> {
                val vf = fragment as ProductScanActivity

                // ResultCallbackAction's default branch sets this flag to true for UserInfo.EMPTY,
                // so an empty user is sent to login here.
                if(vf.scanStarted.get()) {
                    BeforeLoginActivity.start(vf)
                } else {
                    val intent = Intent(vf, ProductScanHistoryActivity::class.java)
                    intent.putExtras(Bundle())
                    vf.startActivity(intent)
                }
            }
        }
    }
}
