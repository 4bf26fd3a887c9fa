package com.zenverex.hklungfung.ui.redemptions

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import api.EngagementApi
import api.MemberApi
import app.request.UserLoginRequest
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A member of the test's own, signed in: 100 welcome points and 200 for each friend they referred,
 * and the stamp of a daily check-in when [checkIn] is set
 */
object RedeemingMember {
    fun register(phone: String, referrals: Int, checkIn: Boolean = false) = runBlocking {
        val koin = GlobalContext.get()
        val repository = koin.get<AccountRepository>()
        suspend fun join(no: String, referral: String?) {
            repository.login("852", no)
            repository.register(RegisterRequest().apply {
                phoneCode = "852"; phoneNo = no; firstName = "Siu Ming"; lastName = "Wong"; email = "$no@example.com"
                gender = 1; isAcceptedTcAndPc = true; referralId = referral; setEncryptedPassword("Passw0rd!")
                otp = AppTestRunner.backend.lastSmsCode(no)
            })
        }
        suspend fun signIn() = repository.submitUserLogin(UserLoginRequest("852", phone).apply { setPassword("Passw0rd!") })
        koin.get<AppPreferences>().clearAll()
        join(phone, null)
        signIn()
        val code = koin.get<MemberApi>().getReferral("", "").data!!.referralCode
        repeat(referrals) { join("5" + phone.substring(2) + it, code) }
        if (checkIn) koin.get<EngagementApi>().cylaTiaIn("", "")
        signIn()
    }

    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < deadline) {
            // The main looper's clock goes on with the wall clock, so delayed work runs too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The activity that the last one started, launched as Android would */
    fun next(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
    }

    /** The shown text view with this text, or the list row that holds it */
    fun View.find(text: String, row: Boolean = false): View? {
        if (!isShown) return null
        if (this is TextView && this.text.toString() == text) {
            var v: View = this
            while (row && v.parent !is RecyclerView) v = v.parent as View
            return v
        }
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text, row)?.let { return it }
        return null
    }

    fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
    }
}
