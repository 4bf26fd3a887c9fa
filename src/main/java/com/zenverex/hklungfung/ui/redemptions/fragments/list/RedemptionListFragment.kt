/*
 * Hosts the redemption tab bar and a ViewPager2 whose pages come from RedemptionListHost; the same
 * host object is both the pager adapter and what RedemptionTabConfigurator uses to label tabs, so
 * pages and tabs stay in step.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.list

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentRedemptionListBinding
import hk.lungfung.crm.R
import app.redemption.list.RedemptionListHost
import app.ui.tabs.RedemptionTabConfigurator

class RedemptionListFragment : BaseFragment(R.layout.fragment_redemption_list) {

    private val mRootView: FragmentRedemptionListBinding by viewBinding(FragmentRedemptionListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mediator = RedemptionListHost(this)

        mRootView.pageRedeem.apply {
            // Swiping is turned off below, so pages change only by tab selection; a limit of 1
            // keeps the neighbouring page alive.
            offscreenPageLimit = 1
            isUserInputEnabled = false
            adapter = mediator
        }

        TabLayoutMediator(
            mRootView.tabRedeem,
            mRootView.pageRedeem,
            RedemptionTabConfigurator(mediator)
        ).attach()
    }
}
