/*
 * Navigation host whose NavController gets a KeepStateNavigator bound to the
 * nav_host_acc_management container, alongside the default navigators that super adds.
 */
package com.zenverex.hklungfung.helper

import android.annotation.SuppressLint
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.plusAssign
import hk.lungfung.crm.R
import app.support.KeepStateNavigator

class AccountDelNavHostFragment : NavHostFragment() {

    @SuppressLint("RestrictedApi")
    override fun onCreateNavController(navController: NavController) {
        // register the custom navigator for this host's container
        navController.navigatorProvider += KeepStateNavigator(context!!, childFragmentManager, R.id.nav_host_acc_management)
        // context!! throws when the fragment is detached, but this method runs from
        // NavHostFragment.onCreate, after attach.
        super.onCreateNavController(navController)
    }
}
