/*
 * Walks the profile tab through a whole session in one test. As a guest it checks the signed-out
 * view and follows the treasure button through before-login to login. After signing in it checks
 * the member's name, the treasure counter and the screen each button opens, and it ends by logging
 * out. Every tap goes through tap, which returns the one intent that the tap started. Activities
 * reached by intent are built by hand from that intent, since Robolectric only records the start.
 */
package com.zenverex.hklungfung.ui.main.fragments.profile

import com.zenverex.hklungfung.ui.ScreenRun
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zenverex.hklungfung.datas.enums.TreasureStatus
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.main.MainActivity
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView
import domain.repository.TreasureRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The profile tab of the main screen: a guest signs in through before-login and login, the member
// is shown, each button opens its screen, and logout brings the guest view back
@RunWith(AppTestRunner::class)
class ProfileFragmentTest {
    /**
     * The application's shadow records starts from every activity, so intents from before-login
     * and login are seen here as well as the main screen's.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    // A tap as a user makes it, after the click guard's 500 ms; the screen it opens
    private fun tap(view: View): Intent? {
        // Clearing first makes a tap that starts nothing return null, not an intent left over from
        // an earlier tap. The 300 ms wait after the click lets the started screen be recorded.
        app.clearNextStartedActivities()
        Thread.sleep(600)
        view.performClick()
        ScreenRun.waitFor(300)
        return app.nextStartedActivity
    }

    @Test
    fun guestSignsInSeesTheMemberOpensEachScreenAndLogsOut() {
        // With preferences cleared, the main screen opens as a guest.
        runBlocking { GlobalContext.get().get<AppPreferences>().clearAll() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The profile tab is reached by tapping its bottom navigation item, found by the
        // destination's id.
        tap(main.findViewById(R.id.frag_profile))
        val profile = main.findViewById<View>(R.id.root)
        val title = profile.findViewById<TextView>(R.id.tv_title)
        val login = profile.findViewById<View>(R.id.btn_login)
        // The login button turning visible marks the guest view as loaded.
        ScreenRun.waitFor { login.visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.profile_title), title.text.toString())
        assertEquals(View.GONE, profile.findViewById<View>(R.id.btn_logout).visibility)

        // A guest's treasure asks to sign in first
        val beforeLoginIntent = tap(profile.findViewById(R.id.btn_my_treasure))!!
        assertEquals(BeforeLoginActivity::class.java.name, beforeLoginIntent.component!!.className)
        // Before-login is built from the recorded intent so it gets the same extras. Tapping
        // sign-in both starts login and finishes before-login.
        val beforeLogin = Robolectric.buildActivity(BeforeLoginActivity::class.java, beforeLoginIntent).setup().get()
        val loginIntent = tap(beforeLogin.findViewById(R.id.btn_sign_in))!!
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        assertTrue(beforeLogin.isFinishing)

        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        // The phone field takes the country code and the number as two arguments.
        loginActivity.findViewById<LFPhoneEditTextView>(R.id.edt_phone).setText("852", "91234567")
        loginActivity.findViewById<LFEditTextView>(R.id.edt_password).setText("Passw0rd!")
        tap(loginActivity.findViewById(R.id.btn_login))
        ScreenRun.waitFor { loginActivity.isFinishing }
        // A successful login finishes its screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).resultCode)

        // The member, and the member's buttons
        ScreenRun.waitFor { title.text.toString() == "Tai Man" }
        assertEquals("Tai Man", title.text.toString())
        assertEquals(View.GONE, login.visibility)
        // The treasure counter: the member's usable treasures, as My treasure lists them
        val usable = runBlocking { GlobalContext.get().get<TreasureRepository>().getMyTreasure().first()!!.treasures }
            .count { it.status == TreasureStatus.AVAILABLE }
        val counter = profile.findViewById<View>(R.id.btn_my_treasure).findViewById<TextView>(R.id.tv_counter)
        // The expected count comes from the treasure repository, filtered to AVAILABLE, so it
        // follows whatever is seeded instead of a fixed number. usable > 0 stops the check from
        // passing on an empty list with a hidden counter.
        assertTrue(usable > 0 && counter.visibility == View.VISIBLE)
        assertEquals(usable.toString(), counter.text.toString())
        // Each pair is a button and the end of the class name it must open. Stamps and treasure
        // both open the treasure screen, and the three legal buttons share one screen, so only the
        // class is checked, not the page it shows.
        listOf(
            R.id.btn_my_stamp to "my_treasure.TreasureActivity",
            R.id.btn_my_treasure to "my_treasure.TreasureActivity",
            R.id.btn_my_shopping_record to "my_record.MyRecordActivity",
            R.id.btn_go_referral to "member_referral.MemberReferralActivity",
            R.id.btn_change_password to "password_manager.PasswordManagerActivity",
            R.id.btn_language to "language.LanguageActivity",
            R.id.btn_about_us to "about_us.AboutUsActivity",
            R.id.btn_contact_us to "contact_us.ContactUsActivity",
            R.id.btn_t_c to "supporting_page.SupportivePageActivity",
            R.id.btn_privacy_policy to "supporting_page.SupportivePageActivity",
            R.id.btn_disclaimer to "supporting_page.SupportivePageActivity",
            R.id.btn_bottom_next to "profile.ProfileActivity",
        ).forEach { (button, screen) ->
            val opened = tap(profile.findViewById(button))
            // The message names the expected screen and the intent actually started, so a failure
            // shows which button went wrong.
            assertTrue("$screen: $opened", opened!!.component!!.className.endsWith(screen))
        }

        // Logout is confirmed by the guest view coming back: login visible again and the plain
        // profile title.
        tap(profile.findViewById(R.id.btn_logout))
        ScreenRun.waitFor { login.visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.profile_title), title.text.toString())
    }
}
