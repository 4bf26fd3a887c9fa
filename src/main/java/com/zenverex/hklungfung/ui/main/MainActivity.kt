package com.zenverex.hklungfung.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavOptions
import app.dialog2.NoNetworkDialogFragment
import app.network.NetworkMonitor
import app.ui.listeners.ClickHandler
import app.ui.listeners.ViewClickHandler
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityMainBinding
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.dialog.marketing.MarketingDialogFragment
import com.zenverex.hklungfung.ui.dialog.membership.MembershipDialogFragment.Companion.show2
import hk.lungfung.crm.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The main page: home, discover, store and profile tabs under one bottom bar.
 *
 * TO START, MainActivity.starter.start(fromContext, Bundle)
 * BUNDLE:
 * START_TO  = HOME_NAV or DISCOVER_NAV, missing = the tab last shown
 */
class MainActivity : BaseActivity(R.layout.activity_main) {

    private val binding by viewBinding(ActivityMainBinding::bind)

    /**
     * Shared with the tabs (sharedViewModel), so they all see one member.
     */
    private val viewModel: MainViewModel by viewModel()

    // true while no member is signed in
    val isNoUser = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = getNavController(R.id.nav_main_host)
        binding.bottomNav.setOnItemSelectedListener { item ->
            // Each tab replaces the one shown; the home tab stays at the bottom of the stack.
            val options = NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestination, false).build()
            navController.navigate(item.itemId, null, options)
            true
        }
        binding.btnMember.setSafeClickListener(onSafeClick = ClickHandler(this, 0))
        val userObserver = ViewClickHandler(this, 0)
        viewModel.sharedEvent.observe(this) { userObserver(it) }
        viewModel.popupMarketing.observe(this) { popup -> popup?.let { MarketingDialogFragment.show(supportFragmentManager, it) } }
        navigateTo(intent)
    }

    /**
     * Offline, the no-network popup covers the page.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        super.onConnectionChanged(isConnected)
        val shown = supportFragmentManager.findFragmentByTag(NoNetworkDialogFragment.TAG) as? NoNetworkDialogFragment
        if (isConnected) {
            shown?.dismiss()
        } else if (shown == null) {
            showNoNetwork()
        }
    }

    // Try again looks once more: still offline, a new popup replaces the one sliding away.
    private fun showNoNetwork() {
        NoNetworkDialogFragment {
            val network = NetworkMonitor.getConnectivityManager(applicationContext).activeNetwork
            if (network == null || !NetworkMonitor.hasInternet(NetworkMonitor[applicationContext], network)) showNoNetwork()
        }.show(supportFragmentManager, NoNetworkDialogFragment.TAG)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        navigateTo(intent)
    }

    /**
     * The bar's centre button: a guest is sent to sign in, a member sees their membership card.
     */
    fun handleViewClick() {
        if (isNoUser.get()) {
            BeforeLoginActivity.start(this)
        } else {
            show2()
        }
    }

    private fun navigateTo(intent: Intent?) {
        when (intent?.getStringExtra(START_TO)) {
            HOME_NAV -> binding.bottomNav.selectedItemId = R.id.frag_home
            DISCOVER_NAV -> binding.bottomNav.selectedItemId = R.id.frag_discover
        }
    }

    class Starter {
        fun start(context: Context?, args: Bundle = Bundle(), flags: Int = 0) {
            context ?: return
            val intent = Intent(context, MainActivity::class.java)
            // The main page is brought back to the front rather than stacked again.
            intent.flags = if (flags != 0) flags else Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtras(args)
            context?.startActivity(intent)
        }
    }

    companion object {
        val starter = Starter()

        const val START_TO      = "MainActivity#START_TO"
        const val HOME_NAV      = "MainActivity#HOME_NAV"
        const val DISCOVER_NAV  = "MainActivity#DISCOVER_NAV"

        fun start(context: Context?, args: Bundle) = starter.start(context, args)
    }
}
