/*
 * Drives the home tab of the main screen through three cases: a guest seeing the loaded page, its
 * refresh and an update offer; a guest whose member-only buttons lead to sign-in; and a signed-in
 * member. Each test starts with openHome. It clears stored preferences through Koin, logs in
 * through the account repository if asked, builds MainActivity and waits for the toolbar greeting,
 * so later steps run against a loaded page. Taps go through tapFor, which waits out the click
 * guard, idles the main looper and returns the activity's next started intent; tap reduces that
 * intent to a class name.
 */
package com.zenverex.hklungfung.ui.main.fragments.home

import android.os.Looper
import com.zenverex.hklungfung.ui.ScreenRun.until as waitFor
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.request.UserLoginRequest
import app.util.UpdateManager
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.inbox.InboxActivity
import com.zenverex.hklungfung.ui.main.MainActivity
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import com.zenverex.hklungfung.ui.product.scan.ProductScanActivity
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import com.zenverex.hklungfung.ui.web_viewer.NativeWebViewerActivity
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

// The home tab as the main page opens it, against the stand-in's home page
@RunWith(AppTestRunner::class)
class HomeFragmentTest {

    private fun openHome(member: Boolean): Pair<MainActivity, HomeFragment> {
        // Clearing preferences makes every test start as a guest, whatever an earlier test stored.
        // The login runs blocking before the activity exists, so the home tab is built already
        // signed in.
        runBlocking {
            GlobalContext.get().get<AppPreferences>().clearAll()
            if (member) GlobalContext.get().get<AccountRepository>()
                .submitUserLogin(UserLoginRequest("852", "91234567").apply { setPassword("Passw0rd!") })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_main_host)!!
        // The home fragment is the nav host's primary navigation fragment; the cast fails if
        // another destination is shown first.
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val title = home.mRootView.toolbarHome.findViewById<android.widget.TextView>(R.id.tv_title)
        // The greeting doubles as a sign that the page's data has arrived: the member's name for a
        // member, the hello string for a guest.
        assertTrue(waitFor { title.text == if (member) "Tai Man" else home.getString(R.string.membership_hello) })
        return activity to home
    }

    // A tap on the view, then the screen it started (the safe click drops taps within 500 ms)
    private fun MainActivity.tap(view: android.view.View): String? = tapFor(view)?.component?.className

    /**
     * Sleeping 600 ms puts each tap past the 500 ms window in which repeated clicks are dropped,
     * so taps one after another in a test all count. Returns null when the tap starts no activity.
     */
    private fun MainActivity.tapFor(view: android.view.View): android.content.Intent? {
        Thread.sleep(600)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theStandInsHomePageShowsRefreshesAndOffersTheNewerVersion() {
        // The update check is kept for the process; each test's app starts as a new one. The
        // installed version is set below the stand-in's 1.0.0, in two parts as the manifest's
        UpdateManager.instance = null
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's mutable package info changes the version the app reads for itself, so the
        // update check compares 0.9 with the version served to the test.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        val (_, home) = openHome(member = false)
        val root = home.mRootView
        // Both lists must be filled: one latest promotion and three redeemable items.
        assertTrue(waitFor { root.rvLatestPromotion.adapter!!.itemCount == 1 && root.rvRedeem.adapter!!.itemCount == 3 })
        assertTrue(waitFor { home.viewModel.centerBanner?.webUrl?.endsWith("files/banner.pdf") == true })
        // The stand-in asks for 1.0.0, so the update is offered
        assertTrue(waitFor { UpdateManager.instance?.dialog?.isAdded == true })
        // A pull fetches the page again, and the spinner stops when it is in
        root.srlReFetch.isRefreshing = true
        // The refresh listener has no public trigger, so its private mListener field is read by
        // reflection and called directly. Setting isRefreshing first gives the wait below a change
        // to observe. This depends on the library's private field name.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(root.srlReFetch) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        assertTrue(waitFor { !root.srlReFetch.isRefreshing })
    }

    @Test
    fun aGuestIsSentToSignInFromTheLandingButtonsAndTheInbox() {
        // As a guest, the treasure, engagement and inbox buttons each start the before-login
        // screen instead of their own screen.
        val (activity, home) = openHome(member = false)
        val root = home.mRootView
        val signIn = BeforeLoginActivity::class.java.name
        assertEquals(signIn, activity.tap(root.landingTreasure))
        assertEquals(signIn, activity.tap(root.landingEngagement))
        assertEquals(signIn, activity.tap(root.toolbarHome.findViewById(R.id.btn_next)))
        // Scanning a product needs no member, nor do the gifts and the banner
        assertEquals(ProductScanActivity::class.java.name, activity.tap(root.landingScan))
        assertEquals(RedemptionActivity::class.java.name, activity.tap(root.tvRedeemMore))
        // The redeem list binds its rows asynchronously, so the first row's holder is waited for
        // before it is tapped.
        assertTrue(waitFor { root.rvRedeem.findViewHolderForAdapterPosition(0) != null })
        assertEquals(RedemptionActivity::class.java.name, activity.tap(root.rvRedeem.findViewHolderForAdapterPosition(0)!!.itemView))
        assertTrue(waitFor { home.viewModel.centerBanner != null })
        // The banner opens the web viewer. Its URL extra is checked, not the class, and it must
        // end with the banner file the view model holds.
        assertTrue(activity.tapFor(root.imvCenterBanner)!!.getStringExtra(NativeWebViewerActivity.URL_ARG)!!.endsWith("files/banner.pdf"))
    }

    @Test
    fun aMemberOpensTheirScreensAndSeesUnreadMessages() {
        val (activity, home) = openHome(member = true)
        val root = home.mRootView
        val inbox = root.toolbarHome.findViewById<ImageView>(R.id.btn_next)
        // Drawables are compared by constant state, because getDrawable returns a new instance on
        // each call while instances from one resource share that state.
        val unread = ContextCompat.getDrawable(activity, R.drawable.ic_inbox_new_message_white_24dp)!!.constantState
        assertTrue(waitFor { inbox.drawable?.constantState == unread })
        assertEquals(TreasureActivity::class.java.name, activity.tap(root.landingTreasure))
        assertEquals(InboxActivity::class.java.name, activity.tap(inbox))
        // For a member, the engagement button starts no activity. It adds a popup fragment to the
        // home fragment's child manager instead, found below by its tag.
        assertEquals(null, activity.tap(root.landingEngagement))
        assertTrue(waitFor { home.childFragmentManager.findFragmentByTag("EngagementToolPopupFragment#tag") is EngagementToolPopupFragment })
    }
}
