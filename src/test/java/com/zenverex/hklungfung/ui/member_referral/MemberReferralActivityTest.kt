package com.zenverex.hklungfung.ui.member_referral

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.request.UserLoginRequest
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

// The member's referral code: shown, copied, shared with a register link
@RunWith(AppTestRunner::class)
class MemberReferralActivityTest {

    @Test
    fun codeIsShownCopiedAndShared() {
        val repository = GlobalContext.get().get<AccountRepository>()
        runBlocking { repository.submitUserLogin(UserLoginRequest("852", "91234567").apply { setPassword("Passw0rd!") }) }
        val activity = Robolectric.buildActivity(MemberReferralActivity::class.java).setup().get()
        val code = activity.findViewById<TextView>(R.id.tv_referral_code)
        var shared: Intent? = null
        val deadline = System.currentTimeMillis() + 20000
        while (code.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("REFCHAN01", code.text.toString())

        code.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("REFCHAN01", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.findViewById<TextView>(R.id.btn_share).performClick()
        while (shared == null && System.currentTimeMillis() < deadline + 20000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            shared = shadowOf(activity).nextStartedActivity
        }
        val text = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("REFCHAN01") && text.contains("http"))
    }
}
