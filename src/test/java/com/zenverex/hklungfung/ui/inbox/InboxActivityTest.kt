/*
 * Drives the inbox screen under Robolectric in three cases. A member logged in through the login
 * view model sees exactly three messages. Tapping the first row opens a detail fragment whose
 * title, content and elapsed-seconds counter are checked. A push built by the messaging service
 * opens the matching detail, or starts the before-login screen for a guest whose preferences were
 * cleared. Every step polls a condition while pumping the main looper, since loading and binding
 * finish asynchronously.
 */
package com.zenverex.hklungfung.ui.inbox

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.ui.login.LoginViewModel
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.zenverex.hklungfung.services.FirebaseCloudMessagingService
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.zenverex.hklungfung.ui.ScreenRun
import com.zenverex.hklungfung.ui.inbox.fragments.detail.InboxDetailFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// A signed-in member's inbox lists the messages for everyone and the one addressed to them
@RunWith(AppTestRunner::class)
class InboxActivityTest {

    /**
     * Polls done, idling the main looper and sleeping 20 ms between checks, for at most 20
     * seconds. On timeout it returns without failing, so the assertion after each call is what
     * reports a condition that never came true.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aMemberSeesTheirMessages() {
        val koin = GlobalContext.get()
        // Clears stored preferences so the login starts with no saved session.
        runBlocking { koin.get<AppPreferences>().clearAll() }
        val login = koin.get<LoginViewModel>()
        login.updatePhone("852", "91234567")
        login.updatePassword("Passw0rd!")
        var loggedIn = false
        // With Dispatchers.Unconfined the launch runs at once up to its first suspension, so the
        // collector is already waiting on loginFlow before login() is called; loggedIn flips when
        // the first value arrives.
        CoroutineScope(Dispatchers.Unconfined).launch { login.loginFlow.first(); loggedIn = true }
        login.login()
        idleUntil { loggedIn }

        val activity = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for at least three rows, then asserts exactly three, so an extra row fails the
        // test instead of being waited past.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        assertEquals(3, list.adapter!!.itemCount)
    }

    // A tapped message opens its detail: date, title and HTML content; the time spent on it is
    // counted and logged when the member leaves it
    @Test
    fun aTappedMessageOpensItsDetail() {
        ScreenRun.signIn()
        val activity = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        // Lays the list out at 1080 by 1920 so the first row has a view holder to tap;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ScreenRun.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_inbox_host)!!
        var detail: InboxDetailFragment? = null
        // The lambda stores the nav host's primary navigation fragment in detail on each pass and
        // stops once that fragment has a view.
        ScreenRun.until { detail = host.childFragmentManager.primaryNavigationFragment as? InboxDetailFragment; detail?.view != null }
        val title = detail!!.requireView().findViewById<TextView>(R.id.tv_title)
        assertTrue(ScreenRun.until { title.text.toString() == "Your gift is ready" })
        assertEquals("Pick it up at Central Store.", detail!!.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
        // A count of at least 1 shows the timer is running before back is pressed.
        assertTrue(ScreenRun.until { (detail!!.viewModel.elapsedSecondsView.value ?: 0) >= 1 })
        activity.onBackPressedDispatcher.onBackPressed()
        // Back must pop the detail off the nav host, which leaves its view null.
        assertTrue(ScreenRun.until { detail!!.view == null })
    }

    // A tapped inbox push opens its message's detail; a guest is sent to login first
    @Test
    fun aPushOpensItsMessageAGuestLogsInFirst() {
        val app = RuntimeEnvironment.getApplication()
        // Feeds an inbox-type message with target_id 1 to the messaging service, takes the last
        // notification posted, and returns the intent saved in its content PendingIntent, the one
        // a tap on the push would launch.
        fun tapPush(): Intent {
            Robolectric.setupService(FirebaseCloudMessagingService::class.java).onMessageReceived(
                RemoteMessage.Builder("app").addData("type", "inbox").addData("target_id", "1").addData("title", "Welcome").build())
            val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
            return shadowOf(posted.contentIntent).savedIntent
        }
        // With preferences cleared the user is a guest, so the inbox opened from the push must
        // start BeforeLoginActivity instead of showing the message.
        runBlocking { GlobalContext.get().get<AppPreferences>().clearAll() }
        Robolectric.buildActivity(InboxActivity::class.java, tapPush()).setup()
        assertEquals(BeforeLoginActivity::class.java.name, ScreenRun.started().component?.className)

        ScreenRun.signIn()
        // Signed in, the same push intent must leave the detail titled Welcome as the nav host's
        // primary fragment.
        val activity = Robolectric.buildActivity(InboxActivity::class.java, tapPush()).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_inbox_host)!!
        assertTrue(ScreenRun.until {
            host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.tv_title)?.text.toString() == "Welcome"
        })
    }
}
