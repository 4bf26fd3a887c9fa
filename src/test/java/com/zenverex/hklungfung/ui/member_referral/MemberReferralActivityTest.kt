/*
 * Signs a member in through the account repository, then opens the referral screen with the intent
 * that the profile tab's referral button starts. It checks the code's text, its copy to the
 * clipboard and the share intent. Then it gives the shared link to the splash screen as a view
 * intent, waits for a registration intent, and builds RegisterActivity from it to read the
 * filled-in referral field.
 */
package com.zenverex.hklungfung.ui.member_referral

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.request.UserLoginRequest
import com.zenverex.hklungfung.ui.register.RegisterActivity
import com.zenverex.hklungfung.ui.splash.SplashActivity
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import com.zenverex.hklungfung.ui.profile.tapOnProfileTab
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zenverex.hklungfung.ui.splash.SplashActivityTest

// The member's referral code, from the profile tab: shown, copied, shared with a register link
// that opens registration with the code filled in
@RunWith(AppTestRunner::class)
class MemberReferralActivityTest {

    /**
     * SplashActivityTest's TaskInstrumentation shadow is installed because the link is opened
     * through the splash screen later in this test.
     */
    @Test
    @Config(shadows = [SplashActivityTest.TaskInstrumentation::class])
    fun codeIsShownCopiedAndShared() {
        val repository = GlobalContext.get().get<AccountRepository>()
        runBlocking { repository.submitUserLogin(UserLoginRequest("852", "91234567").apply { setPassword("Passw0rd!") }) }
        val activity = Robolectric.buildActivity(MemberReferralActivity::class.java, tapOnProfileTab(R.id.btn_go_referral)).setup().get()
        val code = activity.findViewById<TextView>(R.id.tv_referral_code)
        var shared: Intent? = null
        // One deadline serves all three waits. The code gets 20 s, and the later loops add 20 s
        // and 40 s to it, so time left over from an earlier wait carries on to the next.
        val deadline = System.currentTimeMillis() + 20000
        while (code.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("REFCHAN01", code.text.toString())

        // Clicking the code copies it, and the clipboard's first item must hold exactly the code.
        code.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("REFCHAN01", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Share starts a chooser, so the text sits in the intent the chooser wraps under
        // EXTRA_INTENT, not in the chooser intent itself.
        activity.findViewById<TextView>(R.id.btn_share).performClick()
        while (shared == null && System.currentTimeMillis() < deadline + 20000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            shared = shadowOf(activity).nextStartedActivity
        }
        val text = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("REFCHAN01") && text.contains("http"))

        // The shared link, opened on a phone, leads to registration with the code filled in
        val link = Regex("https?://\\S+").find(text)!!.value
        // The link is the first http or https run of non-space characters in the share text.
        val app = RuntimeEnvironment.getApplication()
        // The splash screen gets the link as ACTION_VIEW data. Starts are read from the
        // application's shadow, which records them from any activity, and each one is skipped
        // until it targets RegisterActivity.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        var register: Intent? = null
        while (register == null && System.currentTimeMillis() < deadline + 40000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            register = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == RegisterActivity::class.java.name }
        }
        val form = Robolectric.buildActivity(RegisterActivity::class.java, register).setup().get()
        assertEquals("REFCHAN01", form.findViewById<LFEditTextView>(R.id.edt_referral_id).getText())
    }
}
