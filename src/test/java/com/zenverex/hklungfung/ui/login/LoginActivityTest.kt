/*
 * Checks the login form's refusals and links under Robolectric. With only a phone entered, the
 * login button yields no dialog and the activity stays open. With a wrong password, the
 * single-action dialog shows the returned error text. The forgot-password and register links each
 * start their screen, read from the shadow application's started-activity queue.
 */
package com.zenverex.hklungfung.ui.login

import com.zenverex.hklungfung.ui.ScreenRun
import android.view.View
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The login form's refusals: an empty field sends nothing, a wrong password shows the stand-in's
// error; and its links
@RunWith(AppTestRunner::class)
class LoginActivityTest {

    // After the click guard's 500 ms
    private fun tap(view: View) {
        // Sleeping past the 500 ms guard keeps consecutive taps from being dropped;
        // ScreenRun.waitFor then lets the outcome settle.
        Thread.sleep(600)
        view.performClick()
        ScreenRun.waitFor(300)
    }

    @Test
    fun emptyOrWrongPasswordIsRefused() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val dialog = { activity.supportFragmentManager.findFragmentByTag(SingleActionDialogFragment.TAG) as SingleActionDialogFragment? }
        activity.findViewById<LFPhoneEditTextView>(R.id.edt_phone).setText("852", "91234567")
        tap(activity.findViewById(R.id.btn_login))
        // After the wait, no dialog may exist and the activity must still be open.
        ScreenRun.waitFor(1000)
        assertNull(dialog())
        assertFalse(activity.isFinishing)

        activity.findViewById<LFEditTextView>(R.id.edt_password).setText("Wrong0ne!")
        tap(activity.findViewById(R.id.btn_login))
        // The dialog is found by its TAG; the wait polls until the refusal adds it.
        ScreenRun.waitFor { dialog() != null }
        assertEquals("Incorrect password", dialog()!!.data.content)
        assertFalse(activity.isFinishing)

        // Forgot password and register
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Empties the queue so each nextStartedActivity below is the one the preceding tap
        // launched.
        app.clearNextStartedActivities()
        tap(activity.findViewById(R.id.tv_forgot_password))
        assertEquals("com.zenverex.hklungfung.ui.password_manager.PasswordManagerActivity", app.nextStartedActivity.component!!.className)
        tap(activity.findViewById(R.id.tv_register))
        assertEquals("com.zenverex.hklungfung.ui.register.RegisterActivity", app.nextStartedActivity.component!!.className)
    }
}
