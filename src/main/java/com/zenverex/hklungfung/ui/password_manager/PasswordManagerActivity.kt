/*
 * Hosts the password-management screens in one navigation graph whose start destination comes from
 * the START_TO int extra. Callers launch it through start, which copies their bundle into the
 * intent extras. onCreate inflates nav_password, replaces its start destination, installs it on
 * the host, and attaches a DestinationChangedListener built from the binding. The toolbar's back
 * action is routed to the back-press dispatcher, and any EventBus event tagged "GlobalEvent#Key"
 * finishes the activity.
 */
package com.zenverex.hklungfung.ui.password_manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityPasswordManagerBinding
import app.event.EventBus
import hk.lungfung.crm.R
import navigation.DestinationChangedListener

class PasswordManagerActivity : BaseActivity(R.layout.activity_password_manager) {

    private val mRootView: ActivityPasswordManagerBinding by viewBinding(ActivityPasswordManagerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 marks a missing extra, so the bundle passed to start must contain START_TO with a
        // destination id from nav_password.
        val startTo = intent.getIntExtra(START_TO, -1)
        if (startTo == -1) {
            throw Exception("Please set root for navigation")
        }

        // The graph is inflated here rather than taken from the layout so the start destination
        // can be overridden before the graph is assigned to the controller.
        val inflater = getNavController(R.id.nav_host_password).navInflater
        val graph = inflater.inflate(R.navigation.nav_password)
        graph.setStartDestination(startTo)
        getNavController(R.id.nav_host_password).graph = graph

        val binding = mRootView
        binding.toolbar.onBackPressed = { onBackPressedDispatcher.onBackPressed() }

        getNavController(R.id.nav_host_password)
            .addOnDestinationChangedListener(DestinationChangedListener(binding, this))

        // Finishing here closes the whole flow, whichever screen is showing.
        EventBus.observeTagged("GlobalEvent#Key", this) {
            finish()
        }
    }

    companion object {
        const val START_TO = "PasswordManagerActivity#START_TO"
        /**
         * The intent is started through a safe call, so a null context launches nothing.
         */
        fun start(
            context: Context?,
            args: Bundle,
        ) {
            Intent(context, PasswordManagerActivity::class.java).apply {
                putExtras(args)
            }.also {
                context?.startActivity(it)
            }
        }
    }
}
