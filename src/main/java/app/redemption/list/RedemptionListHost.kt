package app.redemption.list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util2.build
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageFragment

/**
 * Pages of the redemption list, one per redeem type in tab order (all, coupons, gifts); each page
 * gets its type under RedemptionPageFragment.tabTypeExtra.
 */
class RedemptionListHost(val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val types = listOf(RedeemType.ALL, RedeemType.COUPONS, RedeemType.GIFT)

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment = RedemptionPageFragment().apply {
        arguments = build { putInt(types[position].value, RedemptionPageFragment.tabTypeExtra) }
    }
}
