/*
 * Hosts the inbox navigation graph and picks its start screen from the launching intent. onCreate
 * reads the START_TO and argsExtra extras, inflates the graph, sets its start destination and
 * attaches it with the arguments. It then wires the toolbar's back action and a destination
 * listener.
 */
package com.zenverex.hklungfung.ui.inbox

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityInboxBinding
import hk.lungfung.crm.R
import listeners.DestinationChangedListener

class InboxActivity : BaseActivity(R.layout.activity_inbox) {

    internal val mRootView by viewBinding(ActivityInboxBinding::bind)

    companion object {
        const val argsExtra = "InboxActivity#argsExtra"
        const val START_TO = "InboxActivity#START_TO"
        const val DETAIL = "InboxActivity#DETAIL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startTo = intent.getStringExtra(START_TO)
        val args = intent.getBundleExtra(argsExtra)

        val navGraph = getNavController(R.id.nav_inbox_host).let { navController ->
            val inflater = navController.navInflater
            inflater.inflate(R.navigation.nav_inbox).also {
                // Only an exact DETAIL value opens the detail screen first, and a missing or any
                // other START_TO value starts at the list.
                if (startTo == DETAIL)
                    it.setStartDestination(R.id.frg_detail)
                else
                    it.setStartDestination(R.id.frag_list)
            }
        }
        // A missing args bundle is replaced by an empty one before the graph is set.
        getNavController(R.id.nav_inbox_host).setGraph(navGraph, args ?: Bundle())

        mRootView.toolbar.onBackPressed = this::finish

        getNavController(R.id.nav_inbox_host).addOnDestinationChangedListener(
            DestinationChangedListener(this)
        )
    }
}
