package com.zenverex.hklungfung.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenverex.hklungfung.ui.main.MainActivity
import hk.lungfung.crm.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen on its profile tab, as the signed-in member sees it. */
fun openProfileTab(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.frag_profile
    val deadline = System.currentTimeMillis() + 20000
    while (main.findViewById<View>(R.id.btn_logout)?.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(main.findViewById<View>(R.id.btn_logout).visibility == View.VISIBLE)
    return main
}

/** Taps [button] on the screen and gives back the intent that it starts. */
fun Activity.tapFor(button: Int): Intent {
    findViewById<View>(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(this).nextStartedActivity
}

fun tapOnProfileTab(button: Int): Intent = openProfileTab().tapFor(button)
