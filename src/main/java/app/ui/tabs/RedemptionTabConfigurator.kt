/*
 * Configures the redemption list tabs for TabLayoutMediator. Positions 0, 1 and 2 each get an
 * LFTabBarItem titled with the all, coupon or gift string. The same string resource id is set as
 * the tab's tag.
 */
package app.ui.tabs

import app.redemption.list.RedemptionListHost
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenverex.hklungfung.widgets.LFTabBarItem
import hk.lungfung.crm.R

class RedemptionTabConfigurator(
    val host: RedemptionListHost,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // requireContext throws if the host fragment is not attached when the mediator configures
        // tabs.
        val context = host.fragment.requireContext()
        // Positions above 2 are left without a custom view or tag.
        when (position) {
            0 -> {
                val title = context.getString(R.string.common_all)
                val item = LFTabBarItem(context, null, 0, title, last = false, center = false)
                tab.customView = item
                tab.tag = R.string.common_all
            }
            1 -> {
                val title = context.getString(R.string.common_coupon)
                val item = LFTabBarItem(context, null, 0, title, last = false, center = false)
                tab.customView = item
                tab.tag = R.string.common_coupon
            }
            2 -> {
                val title = context.getString(R.string.common_gift)
                val item = LFTabBarItem(context, null, 0, title, last = false, center = false)
                tab.customView = item
                tab.tag = R.string.common_gift
            }
        }
    }
}
