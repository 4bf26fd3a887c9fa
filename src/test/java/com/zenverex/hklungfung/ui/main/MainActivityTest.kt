/*
 * Exercises MainActivity under Robolectric. The START_TO extra picks the first tab, the bottom bar
 * swaps the nav host's primary fragment, and a guest's centre-button tap starts sign-in. A
 * marketing popup shown to a guest survives a login round trip and, once the result comes back,
 * gives way to the engagement-tool popup. A redirecting popup opens a redemption's detail, and
 * lost and regained network callbacks show and dismiss the no-network popup. ScreenRun.until is
 * imported as waitFor and its result is asserted, so a condition that never holds fails the test.
 */
package com.zenverex.hklungfung.ui.main

import android.content.Context
import com.zenverex.hklungfung.ui.ScreenRun.until as waitFor
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import app.dialog2.NoNetworkDialogFragment
import com.zenverex.hklungfung.datas.enums.PopupMarketingRedirectType
import com.zenverex.hklungfung.datas.models.common.PopupMarketing
import com.zenverex.hklungfung.datas.models.common.PopupParams
import com.zenverex.hklungfung.ui.ScreenRun
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.find
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.dialog.marketing.MarketingDialogFragment
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView
import com.zenverex.hklungfung.ui.main.fragments.discover.DiscoverFragment
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.main.fragments.store.StoreFragment
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// The main page as the splash opens it: its tabs, the marketing popup and the no-network popup
@RunWith(AppTestRunner::class)
class MainActivityTest {

    /**
     * The tab on screen is the nav host's primary navigation fragment; the result is null while
     * the host or its child is not there yet.
     */
    private fun MainActivity.tab(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_main_host)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun theTabsTheStartExtraAndTheCentreButton() {
        runBlocking { GlobalContext.get().get<AppPreferences>().clearAll() }
        // START_TO set to DISCOVER_NAV must make the activity open on the Discover tab.
        val intent = Intent().putExtra(MainActivity.START_TO, MainActivity.DISCOVER_NAV)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(waitFor { activity.tab() is DiscoverFragment })
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Each pair is a bottom-bar item and the fragment class it must show; setting
        // selectedItemId acts like tapping the item, and Home comes last so the page ends on it.
        listOf(R.id.frag_store to StoreFragment::class, R.id.frag_profile to ProfileFragment::class, R.id.frag_home to HomeFragment::class)
            .forEach { (item, tab) ->
                bar.selectedItemId = item
                assertTrue(waitFor { tab.isInstance(activity.tab()) })
            }
        // A guest's tap on the centre button goes to sign in
        assertTrue(waitFor { activity.isNoUser.get() })
        // Only once isNoUser is true, after the cleared preferences, is the centre tap expected to
        // start BeforeLoginActivity.
        activity.findViewById<View>(R.id.btn_member).performClick()
        assertEquals(BeforeLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theStandInsPopupShowsOverTheMainPageAndAGuestsTapAsksForSignIn() {
        // A member of the test's own, so that its check-in leaves the seeded ones' alone; a guest here
        RedeemingMember.register("61230005", 0)
        // Preferences are cleared after registering so the main page opens as a guest.
        runBlocking { GlobalContext.get().get<AppPreferences>().clearAll() }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Looks the popup up by tag on every call, since it can be replaced or removed between
        // checks.
        val popup = { activity.supportFragmentManager.findFragmentByTag(MarketingDialogFragment.TAG) as? MarketingDialogFragment }
        assertTrue(waitFor { popup()?.view != null })
        assertEquals("Check in today", popup()!!.requireView().findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        // The popup leads to the daily check-in, which needs a member
        assertTrue(waitFor { popup()!!.viewModel.needsLogin.get() })
        // With needsLogin true, the image tap starts BeforeLoginActivity for a result; the request
        // intent is kept so the answer can be delivered to it later.
        popup()!!.requireView().findViewById<View>(R.id.iv_image).performClick()
        val login = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BeforeLoginActivity::class.java.name, login.component?.className)
        // The login covers the page past the popup's auto close (5 s); the popup stays for its answer
        controller.pause().stop()
        // Advances the main looper's clock by 6 s, past the 5 s auto close, without waiting in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(popup() != null)
        // Walks the login by hand: the before-login page built from the saved intent, its sign-in
        // button, then the login form it starts. Each click first sleeps 600 ms past the click
        // guard.
        val before = Robolectric.buildActivity(BeforeLoginActivity::class.java, login).setup().get()
        Thread.sleep(600)
        before.findViewById<View>(R.id.btn_sign_in).performClick()
        val form = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(before).nextStartedActivity).setup().get()
        form.findViewById<LFPhoneEditTextView>(R.id.edt_phone).setText("852", "61230005")
        form.findViewById<LFEditTextView>(R.id.edt_password).setText("Passw0rd!")
        Thread.sleep(600)
        form.findViewById<View>(R.id.btn_login).performClick()
        // The form finishing marks a successful login; its result code and intent are then read
        // from its shadow.
        assertTrue(waitFor { form.isFinishing })
        // The login answers (forwarded past the before-login page): the popup is fetched again and
        // leads to the check-in
        shadowOf(activity).receiveResult(login, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // Restarting and resuming after receiveResult lets the page handle the answer as on a
        // return from login; the wait needs both the marketing popup gone and an
        // EngagementToolPopupFragment added.
        controller.restart().resume()
        assertTrue(waitFor { popup() == null && activity.supportFragmentManager.fragments.any { it is EngagementToolPopupFragment } })
        // The close button closes a popup
        MarketingDialogFragment.show(activity.supportFragmentManager, PopupMarketing(id = 3, title = "Closing"))
        assertTrue(waitFor { popup()?.view != null })
        Thread.sleep(600)
        popup()!!.requireView().findViewById<View>(R.id.btn_close).performClick()
        assertTrue(waitFor { popup() == null })
    }

    @Test
    fun aPopupLeadingToARedemptionOpensItsDetail() {
        ScreenRun.signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The popup's redirectParams hold one REDEEM_DETAIL entry with value 3.0; a tap on its
        // image must start RedemptionActivity, built next from the intent the host started.
        MarketingDialogFragment.show(host.supportFragmentManager, PopupMarketing(id = 2, title = "Cash coupon", isRedirect = true,
            redirectParams = listOf(PopupParams(PopupMarketingRedirectType.REDEEM_DETAIL, 3.0))))
        val popup = { host.supportFragmentManager.findFragmentByTag(MarketingDialogFragment.TAG) as? MarketingDialogFragment }
        assertTrue(waitFor { popup()?.view != null })
        popup()!!.requireView().findViewById<View>(R.id.iv_image).performClick()
        val detail = Robolectric.buildActivity(RedemptionActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // find searches the detail's view tree for the coupon's text, which shows the detail
        // loaded; the popup must also dismiss itself after the redirect.
        assertTrue(waitFor { detail.get().window.decorView.find("\$50 cash coupon") != null })
        assertTrue(waitFor { popup() == null })
        // Closed, so that its page no longer takes the share requests of later tests
        detail.pause().stop().destroy()
    }

    @Test
    fun aLostConnectionShowsTheNoNetworkPopupUntilItComesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val manager = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val dialog = { activity.supportFragmentManager.findFragmentByTag(NoNetworkDialogFragment.TAG) as? NoNetworkDialogFragment }
        // The shadow connectivity manager must already report an active network; its capabilities
        // are replaced below instead of the network being removed.
        val network = manager.activeNetwork!!
        // Builds capabilities holding the given transport, or no transport at all when given null.
        val caps = { transport: Int? -> ShadowNetworkCapabilities.newInstance().also { if (transport != null) shadowOf(it).addTransportType(transport) } }
        // The network goes: no Wi-Fi or cellular under it
        shadowOf(manager).setNetworkCapabilities(network, caps(null))
        // Calls onLost on each registered callback directly, in place of the system reporting the
        // drop.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        assertTrue(waitFor { dialog()?.view != null })
        // The popup slides in before it takes a tap
        val slideIn = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        slideIn()
        // Try again while still offline: the popup comes back
        val first = dialog()!!
        // Try again while offline dismisses this popup and shows a fresh instance, so the wait
        // compares identity with the first one, not mere presence.
        first.bindingDelegate.value.btnTryAgain.performClick()
        assertTrue(waitFor { dialog()?.view != null && dialog() !== first })
        slideIn()
        // Back online, the popup goes
        shadowOf(manager).setNetworkCapabilities(network, caps(NetworkCapabilities.TRANSPORT_WIFI))
        // With Wi-Fi set on the network again, onAvailable on each callback must make the popup
        // dismiss.
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        assertTrue(waitFor { dialog() == null })
        // Ends the activity's lifecycle so it does not stay alive into later tests.
        controller.pause().stop().destroy()
    }
}
