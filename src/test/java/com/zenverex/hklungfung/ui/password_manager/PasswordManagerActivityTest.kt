/*
 * Covers changing a password from the profile tab and resetting a forgotten one from the login
 * screen. Each test uses a member it registers itself through newMember. tapOnProfileTab gives the
 * change intent and forgotFromLogin the forgot intent, and open builds PasswordManagerActivity
 * from either. destination reads the current page of the screen's nav host. Each test ends by
 * logging in through the repository to prove which password now works.
 */
package com.zenverex.hklungfung.ui.password_manager

import com.zenverex.hklungfung.ui.ScreenRun.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.request.UserLoginRequest
import com.ralvarex.common.RequestException
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.profile.tapOnProfileTab
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView
import com.zenverex.hklungfung.widgets.edit_text.OtpView
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The password screens, opened from the profile tab (change) and the login screen (forgot)
@RunWith(AppTestRunner::class)
class PasswordManagerActivityTest {

    /**
     * A refused password comes out as the RequestException that runBlocking rethrows.
     */
    private fun login(repository: AccountRepository, password: String) = runBlocking {
        repository.submitUserLogin(UserLoginRequest("852", "61115555").apply { setPassword(password) })
    }

    // A member of its own, so the seeded ones keep their passwords for the other tests
    private fun newMember(repository: AccountRepository, phone: String) = runBlocking {
        // The login call comes first, so an SMS code exists for this phone when lastSmsCode reads
        // it into otp below.
        repository.login("852", phone)
        repository.register(RegisterRequest().apply {
            // The email contains the phone number, so each registered member has its own email.
            phoneCode = "852"; phoneNo = phone; firstName = "Chi Keung"; lastName = "Ho"; email = "ck$phone@example.com"
            gender = 1; isAcceptedTcAndPc = true; setEncryptedPassword("Passw0rd!")
            otp = AppTestRunner.backend.lastSmsCode(phone)
        })
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(PasswordManagerActivity::class.java, intent).setup()

    // The login screen's "forgot password"
    private fun forgotFromLogin(): Intent {
        // A login screen of its own. Its forgot link records the intent that the password screens
        // are built from.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tv_forgot_password).performClick()
        return shadowOf(login).nextStartedActivity
    }

    /**
     * Null while the nav controller has no current destination.
     */
    private fun PasswordManagerActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_password) as NavHostFragment).navController.currentDestination?.id

    // The success page's button: a tap after the click guard's 500 ms
    private fun goOn(activity: PasswordManagerActivity, label: String) {
        // The label check makes sure the right success page is shown before its button is pressed,
        // and the button must finish the activity.
        val button = activity.findViewById<android.widget.TextView>(R.id.btn_action)
        assertEquals(label, button.text.toString())
        Thread.sleep(600)
        button.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changedPasswordLogsInAndTheOldOneNoLonger() {
        val repository = GlobalContext.get().get<AccountRepository>()
        newMember(repository, "61115555")
        login(repository, "Passw0rd!")
        val screen = open(tapOnProfileTab(R.id.btn_change_password))
        val activity = screen.get()
        // Opened from the profile tab, the screen starts on the change page.
        assertEquals(R.id.frag_change, activity.destination())
        activity.findViewById<LFEditTextView>(R.id.et_current_password).setText("Passw0rd!")
        activity.findViewById<LFEditTextView>(R.id.et_new_password).setText("NewPassw0rd1")
        activity.findViewById<LFEditTextView>(R.id.et_confirm_password).setText("NewPassw0rd1")
        val save = activity.findViewById<View>(R.id.btn_save)
        // Save is enabled asynchronously after the fields change, so it is waited for before the
        // click.
        assertTrue(waitFor { save.isEnabled })
        save.performClick()
        assertTrue(waitFor { activity.destination() == R.id.frag_successful })
        // "Go to profile" closes the password screens, back to the profile tab that opened them
        goOn(activity, "Go to profile")
        // Closed, so that the next screen of its kind is the one that shows errors
        screen.pause().stop().destroy()

        // The new password must log in, and the old one must now be refused with code 314.
        login(repository, "NewPassw0rd1")
        val refused = runCatching { login(repository, "Passw0rd!") }.exceptionOrNull()
        assertEquals(314, (refused as RequestException).code)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val repository = GlobalContext.get().get<AccountRepository>()
        newMember(repository, "61116666")
        val opened = forgotFromLogin()
        // A phone the stand-in doesn't know gets its error on the code page
        val unknown = open(opened).get()
        unknown.findViewById<LFPhoneEditTextView>(R.id.phone_view).setText("+852", "61119999")
        assertTrue(waitFor { unknown.findViewById<View>(R.id.btn_submit).isEnabled })
        unknown.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(waitFor { unknown.supportFragmentManager.findFragmentByTag(SingleActionDialogFragment.TAG) != null })
        val popup = unknown.supportFragmentManager.findFragmentByTag(SingleActionDialogFragment.TAG) as SingleActionDialogFragment
        // The popup's text is read from its data, not from a view.
        assertEquals("No member with this phone number or email", popup.data.content)

        val activity = open(opened).get()
        assertEquals(R.id.frag_forgot, activity.destination())
        activity.findViewById<LFPhoneEditTextView>(R.id.phone_view).setText("+852", "61116666")
        val submit = activity.findViewById<View>(R.id.btn_submit)
        assertTrue(waitFor { submit.isEnabled })
        submit.performClick()
        // Both conditions must hold: the code page is shown and a code was recorded for this
        // phone, so the code read later exists.
        assertTrue(waitFor { activity.destination() == R.id.frag_otp && AppTestRunner.backend.lastSmsCode("61116666") != null })
        // The page names the phone that the code went to, its code with one "+"
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.tv_otp_hint).text.endsWith(" +852 61116666.") })

        // A wrong code keeps the member on the code page
        val otp = activity.findViewById<OtpView>(R.id.otp_view)
        // Filling the OtpView sends the code, so a wrong one sets the view's error and leaves the
        // page where it is.
        otp.setText("000000")
        assertTrue(waitFor { otp.error != null })
        assertEquals(R.id.frag_otp, activity.destination())

        // The recorded SMS code moves the flow on to the reset page.
        otp.setText(AppTestRunner.backend.lastSmsCode("61116666"))
        assertTrue(waitFor { activity.destination() == R.id.frag_reset_password })
        activity.findViewById<LFEditTextView>(R.id.edt_new_pass).setText("Reset1234")
        activity.findViewById<LFEditTextView>(R.id.edt_confirm_pass).setText("Reset1234")
        val reset = activity.findViewById<View>(R.id.btn_submit)
        assertTrue(waitFor { reset.isEnabled })
        reset.performClick()
        assertTrue(waitFor { activity.destination() == R.id.frag_successful })
        // "Go to login" closes them, back to the login screen that opened them
        goOn(activity, "Go to login")

        // Logging in with the reset password must succeed, and the repository's current user must
        // then be this phone's member.
        runBlocking { repository.submitUserLogin(UserLoginRequest("852", "61116666").apply { setPassword("Reset1234") }) }
        assertEquals("61116666", repository.getCurrentUser().phone)
    }
}
