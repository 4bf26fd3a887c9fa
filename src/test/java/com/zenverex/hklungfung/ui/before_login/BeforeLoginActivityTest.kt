/*
 * Builds BeforeLoginActivity twice through Robolectric, once to tap register and once to tap back.
 * After each click it idles the main looper so that posted work runs before the checks. The
 * register tap is checked by the class name of the next started activity and by the screen
 * finishing itself.
 */
package com.zenverex.hklungfung.ui.before_login

import android.content.Intent
import android.os.Looper
import android.view.View
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Before-login's register and back (its sign in is taken from the profile tab)
@RunWith(AppTestRunner::class)
class BeforeLoginActivityTest {

    @Test
    fun registerOpensTheFormAndBackLeaves() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val opened = Robolectric.buildActivity(BeforeLoginActivity::class.java).setup().get()
        opened.findViewById<View>(R.id.btn_register).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The class is compared by its full name as a string, so this file needs no import of the
        // register screen.
        assertEquals("com.zenverex.hklungfung.ui.register.RegisterActivity", app.nextStartedActivity.component!!.className)
        // Back from the form doesn't come here again
        assertTrue(opened.isFinishing)

        // Waits out the click guard that drops a tap within 500 ms of the last one, as
        // ScreenRun.tap does.
        Thread.sleep(600)
        // A second, fresh instance started with an empty Intent, so the back tap is checked on a
        // screen that has not finished yet.
        val back = Robolectric.buildActivity(BeforeLoginActivity::class.java, Intent()).setup().get()
        back.findViewById<View>(R.id.btn_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(back.isFinishing)
    }
}
