/*
 * Hosts the treasure pages in a navigation host and chooses which page opens first from the
 * launching intent. setupNavGraph reads the START_TO extra, inflates the treasure graph with the
 * matching start destination and passes every intent extra to it as arguments. onCreate calls it
 * first, and onNewIntent calls it again only when the new intent carries START_TO. Back presses
 * follow the BACK_TO extra when it is present, and toolbar titles come from the view model's
 * titleLive.
 */
package com.zenverex.hklungfung.ui.my_treasure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityTreasureBinding
import com.zenverex.hklungfung.ui.main.MainActivity
import hk.lungfung.crm.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.treasure.TreasureBackAction
import app.treasure.TreasureNavListener
import app.treasure.TreasureTitleSetter

/**
 * Container Activity for the treasure pages (list, my stamps, detail).
 *
 * TO START, TreasureActivity.starter.start(fromContext, Bundle)
 * pass Destination and more info in BUNDLE
 * pass Flag by third (optional) argument
 *
 * --- PAGE NAVIGATION ---
 * BUNDLE:
 * START_TO  = start destination, missing = list page
 * BACK_TO   = MAIN goes back to the main page
 */
class TreasureActivity : BaseActivity(R.layout.activity_treasure) {

    val binding by viewBinding(ActivityTreasureBinding::bind, R.id.root_treasure)
    private val viewModel: TreasureViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavGraph()

        /** Toolbar Setting **/
        binding.toolbarV.onBackPressed = TreasureBackAction(this)::invoke
        val navController = getNavController(R.id.nav_redemption_host)
        navController.addOnDestinationChangedListener(TreasureNavListener(binding, this))
        val titleSetter = TreasureTitleSetter(this)
        viewModel.titleLive.observe(this) { titleSetter(it) }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without START_TO leaves the current intent and graph in place, so the visible
        // page stays as it is.
        if (intent.hasExtra(START_TO)) {
            setIntent(intent)   // important, prepare start destination by intent
            setupNavGraph()
        }
    }

    override fun onBackPressed() {
        // Only the MAIN value has a branch, which starts the main page in place of the default
        // back handling.
        if (intent?.hasExtra(BACK_TO) == true) {
            when (intent?.getStringExtra(BACK_TO)) {
                MAIN -> {
                    MainActivity.starter.start(this)
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    fun setupNavGraph() {
        // start destination
        val curArgs = intent?.getStringExtra(START_TO) ?: ""
        val navGraph = getNavController(R.id.nav_redemption_host).navInflater.inflate(R.navigation.nav_treasure)
        // For example, START_TO = DETAIL opens frg_detail, while MY_TREASURE, an unknown value or
        // no value all open frag_list.
        navGraph.setStartDestination(when (curArgs) {
            MY_STAMPS   -> R.id.frag_my_stamps
            DETAIL      -> R.id.frg_detail
            MY_TREASURE -> R.id.frag_list
            else        -> { R.id.frag_list }
        })

        // pass on all remaining to destination
        val navController = getNavController(R.id.nav_redemption_host)
        // The extras go in whole, so START_TO and BACK_TO reach the start destination along with
        // its own arguments, and a missing bundle becomes an empty one.
        navController.setGraph(navGraph, intent?.extras ?: Bundle())
    }

    class Starter {
        fun start(context: Context?, args: Bundle = Bundle(), flags: Int = 0) {
            // With no context the call returns before any intent is built.
            context ?: return
            val intent = Intent(context, TreasureActivity::class.java)
            // A flags value of 0 keeps the intent's default flags.
            if (flags != 0) intent.flags = flags
            intent.putExtras(args)
            context?.startActivity(intent)
        }
    }

    companion object {
        val starter = Starter()

        const val MY_TREASURE      = "TreasureActivity#MY_TREASURE"

        const val START_TO      = "TreasureActivity#START_TO"
        const val MY_STAMPS     = "TreasureActivity#MY_STAMPS"
        const val DETAIL        = "TreasureActivity#DETAIL"

        const val BACK_TO       = "TreasureActivity#BACK_TO"
        const val MAIN          = "TreasureActivity#MAIN"
    }
}
