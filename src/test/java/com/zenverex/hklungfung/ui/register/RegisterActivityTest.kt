/*
 * Drives one registration end to end under Robolectric. The before-login screen's register button
 * starts RegisterActivity. Its nav host then moves from RegisterFormFragment to
 * RegisterOtpFragment to SuccessfulFragment as the form is filled, checked and confirmed with the
 * SMS code. The extension helpers read the host's current fragment and the toolbar, so each step
 * can be checked by its type and title. Async work is awaited by idling the main looper: a fixed
 * number of rounds when a state must stay the same, and waitFor when it must change. The new
 * account is then checked by signing in through the AccountRepository taken from Koin.
 */
package com.zenverex.hklungfung.ui.register

import com.zenverex.hklungfung.ui.ScreenRun.pick
import com.zenverex.hklungfung.ui.ScreenRun.tap
import com.zenverex.hklungfung.ui.ScreenRun.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment
import com.zenverex.hklungfung.ui.registerOtp.RegisterOtpFragment
import com.zenverex.hklungfung.ui.successful.SuccessfulFragment
import java.time.Instant
import androidx.navigation.fragment.NavHostFragment
import app.request.UserLoginRequest
import com.zenverex.hklungfung.datas.enums.Gender
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView
import com.zenverex.hklungfung.widgets.edit_text.OtpView
import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Registration from the before-login screen: the form, the SMS code, the account created
@RunWith(AppTestRunner::class)
class RegisterActivityTest {

    // The step that the host's KeepStateNavigator shows, and the toolbar's title and back button over it
    private fun RegisterActivity.shown() =
        (supportFragmentManager.findFragmentById(R.id.nav_register_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    /**
     * Both toolbar helpers search only inside the toolbar view's subtree for the title and the
     * back button.
     */
    private fun RegisterActivity.title() = findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text.toString()
    /**
     * isShown is false when the button or any of its ancestors is not visible, so this reflects
     * what the user actually sees.
     */
    private fun RegisterActivity.backShown() = findViewById<View>(R.id.toolbar).findViewById<View>(R.id.btn_back).isShown

    @Test
    fun newMemberRegistersWithTheSmsCode() {
        // The register button both records a started intent and finishes the before-login screen.
        // RegisterActivity is then built from that recorded intent, so it gets whatever extras the
        // button put in it.
        val before = Robolectric.buildActivity(BeforeLoginActivity::class.java).setup().get()
        before.findViewById<View>(R.id.btn_register).performClick()
        val opened = shadowOf(before).nextStartedActivity
        assertTrue(before.isFinishing)
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, opened).setup().get()
        assertTrue(activity.shown() is RegisterFormFragment)
        assertEquals("Registration", activity.title())

        activity.findViewById<LFEditTextView>(R.id.edt_first_name).setText("Wing Yan")
        activity.findViewById<LFEditTextView>(R.id.edt_last_name).setText("Tsang")
        activity.findViewById<LFPhoneEditTextView>(R.id.edt_phone).setText("+852", "61118888")
        activity.findViewById<LFEditTextView>(R.id.edt_email).setText("wy@example.com")
        // The birthday, picked in its picker, shows on the form
        val form = activity.shown() as RegisterFormFragment
        val birthday = activity.findViewById<View>(R.id.edt_birth_day)
        tap(birthday.findViewById(R.id.spinner_v))
        // The picker dialog opens asynchronously, so the test waits for it before picking.
        // Midnight UTC on 1992-03-04 is expected to show as day/month/year, 04/03/1992.
        assertTrue(waitFor { form.datePicker.dialog?.isShowing == true })
        pick(form.datePicker, Instant.parse("1992-03-04T00:00:00Z").toEpochMilli())
        assertEquals("04/03/1992", birthday.findViewById<TextView>(R.id.spinner_v).text.toString())
        // A password without a capital letter breaks the rule
        val password = activity.findViewById<LFEditTextView>(R.id.edt_password)
        password.setText("joined123")
        val gender = activity.findViewById<LFSpinnerView>(R.id.edt_gender)
        gender.findViewById<View>(R.id.spinner_v).performClick()
        // Popup item index 2; the final assertions expect this choice to be stored as
        // Gender.FEMALE.
        gender.mPopupWindowView.performItemClick(2)
        activity.findViewById<LFEditTextView>(R.id.edt_referral_id).setText("NOSUCHCODE")
        // Incomplete: the terms are not accepted yet, and the password breaks the rule
        val next = activity.findViewById<View>(R.id.btn_next_step)
        // Fifteen idle rounds of about 20 ms give validation time to run. A fixed wait is used
        // because the button must stay disabled, and waiting for that condition would return at
        // once.
        repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(next.isEnabled)
        activity.findViewById<View>(R.id.cb_term_condition).performClick()
        repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(next.isEnabled)
        // Capitalising the first letter is the only change here. So the button becoming enabled
        // shows that the password rule was what still held it back.
        password.setText("Joined123")
        assertTrue(waitFor { next.isEnabled })

        // A referral code the stand-in doesn't know keeps the member on the form
        tap(next)
        // Fifty idle rounds, about a second, give the referral check time to answer before the
        // test confirms the form is still shown.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(activity.shown() is RegisterFormFragment)
        activity.findViewById<LFEditTextView>(R.id.edt_referral_id).setText("REFLEE02")
        tap(next)
        assertTrue(waitFor { activity.shown() is RegisterOtpFragment })
        assertEquals("SMS verification", activity.title())
        // Back returns to the form as it was filled, and Next sends a code again
        tap(activity.findViewById(R.id.btn_back))
        assertTrue(waitFor { activity.shown() is RegisterFormFragment })
        assertEquals("Registration", activity.title())
        assertEquals("04/03/1992", birthday.findViewById<TextView>(R.id.spinner_v).text.toString())
        tap(next)
        // The code field is used only once the OTP step is shown and AppTestRunner.backend has a
        // code recorded for this number.
        assertTrue(waitFor { activity.shown() is RegisterOtpFragment && AppTestRunner.backend.lastSmsCode("61118888") != null })

        val otp = activity.shown()!!.requireView().findViewById<OtpView>(R.id.otp_view)
        otp.setText("000000")
        // A wrong code must put an error on the OtpView and leave the OTP step in place.
        assertTrue(waitFor { otp.error != null })
        assertTrue(activity.shown() is RegisterOtpFragment)
        // The right code is read back from AppTestRunner.backend for the same number entered on
        // the form.
        otp.setText(AppTestRunner.backend.lastSmsCode("61118888"))
        assertTrue(waitFor { activity.shown() is SuccessfulFragment })
        assertEquals("Registration", activity.title())
        // The success step keeps the Registration title but hides the back button.
        assertFalse(activity.backShown())
        tap(activity.shown()!!.requireView().findViewById(R.id.btn_action))
        assertTrue(waitFor { activity.isFinishing })

        // The new member signs in with the password given on the form
        val repository = GlobalContext.get().get<AccountRepository>()
        // The phone code is passed here as "852" without the plus sign, while the form showed
        // "+852". Sign-in must succeed before getCurrentUser is read.
        runBlocking { repository.submitUserLogin(UserLoginRequest("852", "61118888").apply { setPassword("Joined123") }) }
        val member = repository.getCurrentUser()
        assertEquals("Wing Yan", member.firstName)
        assertEquals(Gender.FEMALE, member.gender)
    }
}
