/*
 * Three tests of the treasure screen. Each starts it through TreasureActivity.starter from a plain
 * host and picks it up with RedeemingMember's next. The first registers a member, redeems a coupon
 * with points, uses it through the slide control and the staff scanner, and follows the QR code
 * page to the success page and back to the list. The second signs in, checks the expired marks and
 * the back button, then calls the repository directly to see each redeem type refused. The third
 * opens the stamps page with TreasureStampsExtras and checks the count, the expiry and the tier
 * offer popup.
 */
package com.zenverex.hklungfung.ui.my_treasure

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.zenverex.hklungfung.ui.commons.gift_coupon.SuccessfulRedemptionFragment
import com.zenverex.hklungfung.ui.my_treasure.list.MyTreasureFragment
import com.zenverex.hklungfung.ui.my_treasure.qrcode.QrCodeFragment
import com.zenverex.hklungfung.ui.my_treasure.scan.StaffScanCodeActivity
import com.zenverex.hklungfung.widgets.SlideToUnlockView
import java.time.Duration
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.profile.callbacks.TreasureStampsExtras
import app.request.RedeemCouponRequest
import app.request.ScanStaffCodeRequest
import com.ralvarex.common.RequestException
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.ui.ScreenRun
import domain.repository.TreasureRepository
import app.util2.BundleWriter
import app.util2.build
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.find
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.next
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.tap
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.waitFor
import domain.repository.RedeemRepository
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

// The member's treasure, opened as the profile tab opens it
@RunWith(AppTestRunner::class)
class TreasureActivityTest {

    /**
     * The toolbar title switches between the list's and a treasure's name as the nav host changes
     * page.
     */
    private fun title(activity: FragmentActivity) = activity.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun couponUsedWithTheStaffCodeShowsItsQrCodeUntilTheCountdownEnds() {
        RedeemingMember.register("61230003", 2)
        // The coupon is redeemed with points before the screen opens, so it is already in the
        // member's list. first() waits for the first status the flow emits.
        runBlocking {
            GlobalContext.get().get<RedeemRepository>().observeRedeemStatus(RedeemCouponRequest(3, RedeemMethod.POINT).apply { sign() })!!.first()
        }
        TreasureActivity.starter.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val treasure = next() as FragmentActivity
        // With row = true, find returns the row view that holds the text, so the row's own Coupon
        // label can be looked up inside it.
        waitFor { treasure.window.decorView.find("\$50 cash coupon", row = true) != null }
        assertEquals("My treasure", title(treasure))
        assertTrue(treasure.window.decorView.find("\$50 cash coupon", row = true)!!.find("Coupon") != null)
        tap(treasure.window.decorView.find("\$50 cash coupon", row = true)!!)
        waitFor { treasure.findViewById<TextView>(R.id.tv_description)?.text.toString() == "For purchases over \$300." }
        assertEquals("\$50 cash coupon", title(treasure))

        // The slide's callback is called directly instead of dragging the control. It starts the
        // staff scanner for a result.
        treasure.findViewById<SlideToUnlockView>(R.id.slide_to_unlock).mCallback!!.onUnlocked2()
        val started = shadowOf(treasure).nextStartedActivityForResult
        // The scanner is built from the recorded intent. Its result reaches the treasure screen
        // only through receiveResult below.
        val scan = Robolectric.buildActivity(StaffScanCodeActivity::class.java, started.intent).setup().get()
        // A wrong staff code (316) is a failed scan: the scanner stays open with no result, showing the failure
        scan.submitResult("9999")
        waitFor { scan.findViewById<View>(R.id.scan_failure_indicator).isShown }
        assertEquals("Invalid code", scan.findViewById<TextView>(R.id.zxing_status_view).text.toString())
        assertFalse(scan.isFinishing)
        scan.submitResult("1111")
        waitFor { scan.isFinishing }
        // Results are not delivered between activities built by hand, so the scanner's result code
        // and data are passed back here.
        shadowOf(treasure).receiveResult(started.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        val nav = treasure.supportFragmentManager.findFragmentById(R.id.nav_redemption_host) as NavHostFragment
        waitFor { nav.childFragmentManager.primaryNavigationFragment is QrCodeFragment && treasure.findViewById<TextView>(R.id.m_qr_code_no).text.toString() == "1111" }
        // Two minutes on, the countdown's end shows the success page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        // The countdown runs on the paused main looper, so moving it on 121 s, one second past two
        // minutes, ends it at once.
        waitFor { nav.childFragmentManager.primaryNavigationFragment is SuccessfulRedemptionFragment }
        // The used coupon is gone from the member's treasure list (it stays in the records)
        val listed = runBlocking { GlobalContext.get().get<TreasureRepository>().getMyTreasure().first()!!.treasures }
        // Read from the repository, not the screen, so the check covers what is now listed for the
        // member.
        assertTrue(listed.none { it.title == "\$50 cash coupon" })
        // "Go to home" pops back to the treasure list
        tap(treasure.findViewById(R.id.btn_action))
        // The success page's button pops the nav host back to the list fragment and its title.
        waitFor { nav.childFragmentManager.primaryNavigationFragment is MyTreasureFragment && title(treasure) == "My treasure" }
    }

    @Test
    fun expiredTreasureMarkedAndEachTypeUsedThroughItsOwnCall() {
        // The signed-in member's list holds one expired and one current treasure.
        ScreenRun.signIn()
        TreasureActivity.starter.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val treasure = next() as FragmentActivity
        val list = treasure.window.decorView
        waitFor { list.find("10% off vitamins", row = true) != null && list.find("Travel umbrella", row = true) != null }
        assertTrue(list.find("10% off vitamins", row = true)!!.find("Expired") != null)
        assertTrue(list.find("Travel umbrella", row = true)!!.find("Expired") == null)
        // The toolbar's back from a treasure returns to the list once
        tap(list.find("Travel umbrella", row = true)!!)
        waitFor { title(treasure) == "Travel umbrella" }
        // The back button sits inside the toolbar view, so it is found through toolbarV. The
        // screen must stay open after it.
        tap(treasure.findViewById<View>(R.id.toolbarV).findViewById(R.id.btn_back))
        waitFor { title(treasure) == "My treasure" && list.find("Travel umbrella", row = true) != null }
        assertFalse(treasure.isFinishing)
        // The expired coupon goes to the coupon call, which refuses it as expired; the gift call refuses a coupon
        val treasures = GlobalContext.get().get<TreasureRepository>()
        // Calls the staff code check for treasure 2 with the given type and returns the
        // RequestException it throws. The cast fails the test if the call succeeds or throws
        // another kind.
        fun use(type: RedeemType) = runCatching { runBlocking {
            treasures.getStaffCodeInfo(ScanStaffCodeRequest(2, "1111").apply { redeemType = type }).first() } }.exceptionOrNull() as RequestException
        // Only the codes are compared, not the messages: 310 from the coupon call and 400 from the
        // gift call.
        assertEquals(310, use(RedeemType.COUPONS).code)
        assertEquals(400, use(RedeemType.GIFT).code)
    }

    @Test
    fun stampsPageShowsTheMembersPointsStampsAndExpiry() {
        ScreenRun.signIn()
        // As the profile tab's stamps button starts it
        TreasureActivity.starter.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(),
            build(TreasureStampsExtras() as BundleWriter.() -> Unit))
        // build turns TreasureStampsExtras into the extras that the starter passes, and those
        // extras open the screen on its stamps page.
        val stamps = next() as FragmentActivity
        // The count and the expiry come from two answers; each is waited for
        waitFor { stamps.findViewById<TextView>(R.id.collect_count_lab).text.toString() == "8 stamps" }
        waitFor { stamps.findViewById<TextView>(R.id.tv_effective_until).text.toString() == "Effective until 31/12/2030" }
        assertEquals("Stamps", title(stamps))
        // "Go to redeem" shows what the member's stamp tier (2, from the stamps reply) offers, once the
        // page has read the offers
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The 200 ms advance lets the page read the offers before the button is tapped.
        tap(stamps.findViewById(R.id.btn_go_to_redeem))
        // The popup is a dialog fragment found by tag. Its text view lives in the dialog's window,
        // so it is looked up through the dialog, not the activity.
        val offer = { (stamps.supportFragmentManager.findFragmentByTag("treasure_desc_popup#tag") as? DialogFragment)?.dialog?.findViewById<TextView>(R.id.tv_content) }
        waitFor { offer() != null }
        // Tier 2 reads entry 1 of treasure_tier_offers, one less than the tier.
        assertEquals(stamps.resources.getStringArray(R.array.treasure_tier_offers)[1], offer()!!.text.toString())
    }
}
