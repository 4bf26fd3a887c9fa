/*
 * Reads the first-screen key from the intent, maps it to a destination in the engagement
 * navigation graph, and starts the graph there with the intent's arguments. setupBackNavigation
 * and setupToolbar restyle the one shared toolbar, and each of them hands control to an optional
 * action afterwards. start only copies a bundle into the intent, so that bundle has to carry
 * START_TO or the popup's page key.
 */
package com.zenverex.hklungfung.ui.engagement_tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.engagement2.ToolbarTitleListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityEngagementToolBinding
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import hk.lungfung.crm.R

/**
 * Hosts one engagement tool: START_TO (or the popup's OPEN_PAGE_EXTRA) picks the first screen, and
 * its arguments come under argsExtra or are the extras themselves.
 */
class EngagementToolActivity : BaseActivity(R.layout.activity_engagement_tool) {

    private val mRootView: ActivityEngagementToolBinding by viewBinding(ActivityEngagementToolBinding::bind, R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // START_TO wins when both keys are present. For example, an intent carrying only
        // OPEN_PAGE_EXTRA set to DAILY_SIGN_IN opens the daily sign-in screen.
        val page = intent.getStringExtra(START_TO)
            ?: intent.getStringExtra(EngagementToolPopupFragment.OPEN_PAGE_EXTRA)
        // Daily and shop each accept two keys, one from this activity and one from the popup. Any
        // other value, or no key at all, throws, and the activity fails to open.
        val startTo = when (page) {
            DAILY, EngagementToolPopupFragment.DAILY_SIGN_IN -> R.id.frag_daily_sign_in
            SHOP, EngagementToolPopupFragment.SHOP_SIGN_IN -> R.id.frag_scan_code
            VIDEO -> R.id.frag_video_listing
            WATCH_VIDEO -> R.id.frag_video_player
            DEAL -> R.id.frag_deals
            QA -> R.id.frag_questionnaire_list
            QA_DETAIL -> R.id.frg_questionnaire_detail
            LUCKY_DRAW -> R.id.frag_lucky_draw
            else -> throw Exception("Please set root for navigation")
        }

        val navController = getNavController(R.id.nav_host_engagement)
        val graph = navController.navInflater.inflate(R.xml.nav_engagement_tool)
        // Set before the graph is assigned, because assigning it navigates to the start at once.
        graph.setStartDestination(startTo)
        // ARGS_EXTRA holds the start screen's arguments when it is given. Without it, the whole
        // extras bundle, START_TO key included, becomes the start arguments.
        navController.setGraph(graph, intent.getBundleExtra(ARGS_EXTRA) ?: intent.extras)
        // The listener is added after setGraph. NavController calls a newly added listener at once
        // with the current destination, so the start screen is covered too.
        navController.addOnDestinationChangedListener(ToolbarTitleListener(mRootView, this))
    }

    /**
     * A see-through toolbar over the tool's own background, with a white or dark back button.
     */
    fun setupBackNavigation(enableBackNavigation: Boolean, isWhiteButton: Boolean, action: () -> Any? = {}) {
        // The transparent background lets the tool's own background show through. The icon is
        // still set when the button is hidden.
        mRootView.toolbar.setBackgroundResource(R.color.lf_transparent)
        mRootView.toolbar.setHideBackBtn(!enableBackNavigation)
        mRootView.toolbar.setLeftIcon(
            ContextCompat.getDrawable(this, if (isWhiteButton) R.drawable.ic_arrow_back_white else R.drawable.ic_arrow_back)
        )
        // Back goes through the dispatcher, so any registered back callbacks run before the
        // default back handling.
        mRootView.toolbar.onBackPressed = { onBackPressedDispatcher.onBackPressed() }
        // action runs last, so it can override any of the toolbar settings made above.
        action()
    }

    /**
     * A white or see-through toolbar with the dark back button.
     */
    fun setupToolbar(isBackGroundWhite: Boolean, action: () -> Any? = {}) {
        // This keeps the dark arrow and always shows the back button, unlike setupBackNavigation.
        mRootView.toolbar.setBackgroundResource(if (isBackGroundWhite) R.color.white else R.color.lf_transparent)
        mRootView.toolbar.setHideBackBtn(false)
        mRootView.toolbar.setLeftIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back))
        mRootView.toolbar.onBackPressed = { onBackPressedDispatcher.onBackPressed() }
        action()
    }

    companion object {
        /**
         * These are the values START_TO accepts. Each key is prefixed with the class name, so it
         * does not clash with other extras in the same bundle.
         */
        const val START_TO = "EngagementToolActivity#START_TO"
        const val ARGS_EXTRA = "EngagementToolActivity#argsExtra"
        const val DAILY = "EngagementToolActivity#DAILY"
        const val SHOP = "EngagementToolActivity#SHOP"
        const val VIDEO = "EngagementToolActivity#VIDEO"
        const val WATCH_VIDEO = "EngagementToolActivity#WATCH_VIDEO"
        const val DEAL = "EngagementToolActivity#DEAL"
        const val QA = "EngagementToolActivity#QA"
        const val QA_DETAIL = "EngagementToolActivity#QA_DETAIL"
        const val LUCKY_DRAW = "EngagementToolActivity#LUCKY_DRAW"

        /**
         * args becomes the intent's extras unchanged, so any ARGS_EXTRA bundle must already be
         * nested inside it.
         */
        fun start(context: Context?, args: Bundle) {
            context ?: return
            Intent(context, EngagementToolActivity::class.java).apply {
                putExtras(args)
            }.also {
                // A null context starts nothing and gives no error.
                context?.startActivity(it)
            }
        }
    }
}
