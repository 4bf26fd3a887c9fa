/*
 * Hosts the registration navigation graph, passing the caller's reference code into it, and keeps
 * the toolbar's title and back button in step with each destination the navigator reports. A
 * successful result for LOGIN_REQ then opens the main screen.
 */
package com.zenverex.hklungfung.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.support.KeepStateNavigator
import app.ui.callbacks.FragmentClickAction
import app.util2.build
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityRegisterBinding
import com.zenverex.hklungfung.ui.main.MainActivity
import hk.lungfung.crm.R

class RegisterActivity : BaseActivity(R.layout.activity_register),
    KeepStateNavigator.OnDestinationChanged {
    private val mRootView by viewBinding(ActivityRegisterBinding::bind)

    /**
     * Destinations other than these three leave the toolbar as it was; only the success screen
     * hides the toolbar's back button.
     */
    override fun onDestinationChanged(destinationId: Int) {
        when (destinationId) {
            R.id.frag_otp -> {
                mRootView.toolbar.setHideBackBtn(false)
                mRootView.toolbar.setTitle(getString(R.string.registration_sms_verification))
            }
            R.id.frag_register_form -> {
                mRootView.toolbar.setHideBackBtn(false)
                mRootView.toolbar.setTitle(getString(R.string.registration_title))
            }
            R.id.frag_successful -> {
                mRootView.toolbar.setTitle(getString(R.string.registration_title))
                mRootView.toolbar.setHideBackBtn(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toolbar back presses are routed to a FragmentClickAction made with this activity and 1.
        mRootView.toolbar.onBackPressed = { FragmentClickAction(this, 1)() }
        val bundle = build {
            // Forwards only the reference code, as the form's refId argument; it is null when the
            // caller supplied none.
            putString("refId", intent.getStringExtra(refCodeExtra))
        }
        // The graph is set after the bundle is built, so the graph's start destination receives
        // refId as an argument.
        getNavController(R.id.nav_register_host)
            .setGraph(R.navigation.nav_register, bundle)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for LOGIN_REQ opens MainActivity, with empty arguments; every
        // other result goes to the superclass.
        if (requestCode == LOGIN_REQ && resultCode == RESULT_OK) {
            MainActivity.start(this, build { })
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val LOGIN_REQ = 1
        const val refCodeExtra = "refCodeExtra"

        fun start(context: Context?, args: Bundle = Bundle()) {
            // A null context makes start do nothing, without raising an error.
            if (context == null) return
            val intent = Intent(context, RegisterActivity::class.java).apply {
                putExtras(args)
            }
            context?.startActivity(intent)
        }
    }
}
