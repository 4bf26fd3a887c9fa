/*
 * Hosts the profile screens. On create it binds the layout, sets the toolbar back action, and
 * finds the NavHostFragment inside nav_host_profile. It then attaches ProfileNavListener to that
 * fragment's controller, so the listener sees every destination change along with the binding and
 * this activity. The Koin view model is lazy, so logging it here is what first creates it.
 */
package com.zenverex.hklungfung.ui.profile

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityProfileBinding
import hk.lungfung.crm.R
import logging.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.ActionInvoker
import app.dialog.ProfileNavListener

class ProfileActivity : BaseActivity(R.layout.activity_profile) {
    private val mRootView by viewBinding(ActivityProfileBinding::bind)
    private val viewModel by viewModel<ProfileViewModel>()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug("TAG $viewModel")

        mRootView.toolbar.onBackPressed = { ActionInvoker(this, 0).invoke() }
        // This lookup must come after super.onCreate, once the layout and its fragment container
        // exist.
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_profile)
        val navHostFragment: NavHostFragment =
            if (fragment is NavHostFragment) {
                fragment
            } else {
                // Fails at once if the container holds anything else, since the listener needs
                // that controller.
                throw IllegalStateException("Activity $this does not have a NavHostFragment")
            }
        val navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(ProfileNavListener(mRootView, this))
    }
}
