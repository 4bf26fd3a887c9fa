/*
 * Shows the result of a daily check-in passed in through DailySignArgs: a title, a message,
 * optional reward text and the day's stamps in a RecyclerView. When the arguments carry a
 * check-in, a three-second countdown relabels the action button each second and then presses back.
 * Tapping the button pops the back stack at once. The timer is cancelled in onDestroyView, so its
 * callbacks stop touching the binding once the view is gone.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.daily

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ext.LayoutManagerFactory
import app.util2.setSafeClickListener
import args.DailySignArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentCylaTiaInBinding
import com.zenverex.hklungfung.datas.models.engagement.EDaily
import com.zenverex.hklungfung.ext.FlexType
import cylatia.CylaTiaAdapter
import adapter.TypedListAdapter
import hk.lungfung.crm.R
import org.koin.android.ext.android.inject
import prefs.AppPrefKeys
import adapter.core.AdapterUtils

class CylaTiaInFragment : BaseFragment(R.layout.fragment_daily_sign_in) {

    companion object {
        const val dailyStampsExtra = "daily_stamps"
    }

    private val mRootView: FragmentCylaTiaInBinding by viewBinding(FragmentCylaTiaInBinding::bind, R.id.root)

    private val adapter: TypedListAdapter by inject()

    init {
        val lfPrefs = AppPrefKeys.lfPrefs
    }

    /**
     * Runs 3000 ms with a tick every 1000 ms, and is started only from onViewCreated when a
     * check-in is present.
     */
    private val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates the remaining time, so 2999 ms shows as 2.
            mRootView.btnAction.text = getString(R.string.engagement_go_to_engagement_tools_x).format(millisUntilFinished / 1000)
        }

        override fun onFinish() {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills in 3 so the label is already set before the timer's first tick.
        mRootView.btnAction.text = getString(R.string.engagement_go_to_engagement_tools_x).format(3)

        mRootView.apply {
            adapter.registerDelegate(EDaily::class, CylaTiaAdapter())
            // Default centred layout with a count of 1, replaced below once the stamp count is
            // known.
            rcvStamps.layoutManager = LayoutManagerFactory.createLayoutManager(rcvStamps, FlexType.CENTER, 1)
            rcvStamps.adapter = adapter
        }

        mRootView.btnAction.setSafeClickListener { _ -> findNavController().popBackStack() }

        // Null arguments fall back to an empty bundle; with no cylaTia nothing is filled in and
        // the countdown never starts.
        DailySignArgs.fromBundle(arguments ?: Bundle()).cylaTia?.let { cylaTia ->

            mRootView.run {
                // The reward line is hidden when there is no reward, but its text is still set
                // from rewardStamps.
                tvReward.visibility = if (cylaTia.hasReward()) View.VISIBLE else View.GONE
                tvReward.text = getString(R.string.engagement_plus_x_stamps).format(cylaTia.rewardStamps)
                tvMessage.text = if (cylaTia.hasReward()) {
                    getString(R.string.engagement_earned_daily_check_in_success).format(cylaTia.rewardStamps)
                } else {
                    getString(R.string.engagement_daily_check_in_today_success)
                }
                // With a reward the title is a fixed phrase; otherwise it is formatted with
                // checkedDays, so 5 gives the day-checked text with 5.
                tvTitle.text = if (cylaTia.hasReward()) getString(R.string.engagement_good_job)
                else getString(R.string.engagement_day_checked).format(cylaTia.checkedDays)
            }

            // Four or more stamps switch to START alignment with 4 as the count, and fewer keep
            // CENTER with 1. For example, 6 stamps give START and 4, while 3 stamps give CENTER
            // and 1.
            mRootView.rcvStamps.layoutManager = LayoutManagerFactory.createLayoutManager(mRootView.rcvStamps, if (cylaTia.dailyStamps.size >= 4) FlexType.START else FlexType.CENTER, if (cylaTia.dailyStamps.size >= 4) 4 else 1)

            AdapterUtils.submitList(adapter, cylaTia.dailyStamps)

            countDownTimer.start()
        }
    }
}
