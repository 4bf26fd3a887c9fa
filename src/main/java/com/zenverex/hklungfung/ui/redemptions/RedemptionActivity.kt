/*
 * Hosts the redemption screens in one navigation graph under a toolbar that shows the user's
 * points and stamps. onCreate picks the start destination from the launch extras, wires the
 * toolbar, navigation and title handlers, and observes user info through the view model.
 * showPointsAndStamps fills in that header, except on the detail and success screens or for an
 * empty user.
 */
package com.zenverex.hklungfung.ui.redemptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityRedemptionBinding
import com.zenverex.hklungfung.databinding.LayoutStampsNoBinding
import app.event.EventBus
import hk.lungfung.crm.R
import logging.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import redemption.NextPressedListener
import app.redemption.RedemptionEventHandler
import app.redemption.RedemptionNavListener
import app.redemption.RedemptionTitleHandler
import redemption.RegisterErrorHandler
import app.ext.SpannableHelper
import app.user.UserInfo

class RedemptionActivity
    : BaseActivity(R.layout.activity_redemption) {

    // Extra keys read by onCreate: START_TO chooses the first screen, argsExtra carries the start
    // destination's arguments, and toolbarTitleRes tags title events.
    companion object {
        const val START_TO = "RedemptionActivity#START_TO"
        const val DETAIL = "RedemptionActivity#DETAIL"
        const val toolbarTitleRes:String = "RedemptionActivity#toolbarTitleRes"

        const val argsExtra = "RedemptionActivity#argsExtra"
        const val shareRQ = "RedemptionActivity#shareRQ"

        /**
         * Does nothing for a null context. Because args become the intent's extras directly, any
         * start-destination arguments must be nested inside args under argsExtra.
         */
        fun start(context: Context?, args: Bundle = Bundle()) {
            context ?: return
            val intent = Intent(context, RedemptionActivity::class.java)
            intent.putExtras(args);

            context.startActivity(intent);
        }
    }

    val binding: ActivityRedemptionBinding by viewBinding(ActivityRedemptionBinding::bind, R.id.root_redemption);
    val viewModel: RedemptionViewModel by viewModel();

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        AppLog.log("TAG " + viewModel)
        super.onCreate(savedInstanceState)

        val startTo = intent.getStringExtra(START_TO)
        val args = intent.getBundleExtra(argsExtra)

        val navController = getNavController(R.id.nav_redemption_host)
        val navGraph = navController.navInflater
            .inflate(R.navigation.nav_redemption)
            .apply {
                // Any START_TO other than DETAIL, including a missing one, starts at the list
                // screen.
                when (startTo) {
                    DETAIL -> setStartDestination(R.id.frg_detail)
                    else -> setStartDestination(R.id.frag_list)
                }
            }

        // A missing argsExtra bundle becomes an empty Bundle for the start destination.
        getNavController(R.id.nav_redemption_host).setGraph(navGraph, args ?: Bundle())

        binding.toolbar.onBackPressed = RegisterErrorHandler(this, 0)
        binding.toolbar.onNextPressed = NextPressedListener()

        navController.addOnDestinationChangedListener(RedemptionNavListener(this, binding))
        EventBus.observeTagged(toolbarTitleRes, this, RedemptionTitleHandler(this, 0)::invoke)


        // Each user-info emission from the repository is delivered to the event handler while this
        // activity is at least started.
        viewModel.pointsLiveData.observe(this, RedemptionEventHandler(this, 0)::invoke)

    }

    fun showPointsAndStamps(userInfo: UserInfo?) {
        // UserInfo.EMPTY skips the update, so the header keeps whatever it showed before.
        if (userInfo == UserInfo.EMPTY) return;
        // The detail and success screens keep their own header.
        if (getNavController(R.id.nav_redemption_host).currentDestination?.id == R.id.frg_detail) return;
        if (getNavController(R.id.nav_redemption_host).currentDestination?.id == R.id.frg_successful) return;

        // The header is made visible only once real user info arrives and the current screen
        // allows it.
        val customView = LayoutStampsNoBinding.bind(binding.layoutStampsNo);
        customView.container.visibility = View.VISIBLE;

        // SpannableHelper gets the number as the substring to style, e.g. "120" within the
        // formatted points text, with the bold header appearance and white color.
        val points = userInfo?.points.toString()
        customView.tvPoints.text = String.format(getString(R.string.common_x_pts), points)
            .let {
                val spannable = SpannableString.valueOf(it)
                SpannableHelper.setSpanOnSubstring(
                    spannable, points, TextAppearanceSpan(this, R.style.Theme_HkLungFung_Header_h3_Bold700),
                    ForegroundColorSpan(getColor(R.color.white))
                );
                spannable;
            }

        // Stamps get the same formatting and styling as points, with their own string resource.
        val stamps = userInfo?.stamps.toString()
        customView.tvStamps.text = String.format(getString(R.string.common_x_stamps), stamps)
            .let {
                val spannable = SpannableString.valueOf(it);
                SpannableHelper.setSpanOnSubstring(
                    spannable, stamps, TextAppearanceSpan(this, R.style.Theme_HkLungFung_Header_h3_Bold700),
                    ForegroundColorSpan(getColor(R.color.white))
                );
                spannable;
            }
    }
}
