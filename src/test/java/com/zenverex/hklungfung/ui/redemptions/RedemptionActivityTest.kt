package com.zenverex.hklungfung.ui.redemptions

import android.content.Intent
import android.view.View
import java.time.Instant
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.android.material.datepicker.CalendarConstraints
import com.zenverex.hklungfung.ui.ScreenRun
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenverex.hklungfung.ui.main.MainActivity
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zenverex.hklungfung.ui.commons.gift_coupon.SuccessfulRedemptionFragment
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.find
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.next
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.tap
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.waitFor
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupFragment
import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView
import androidx.recyclerview.widget.RecyclerView
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

// Redeeming from the redemption list, as home's "more" opens it, for members of the test's own
@RunWith(AppTestRunner::class)
class RedemptionActivityTest {

    private fun FragmentActivity.shown(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_redemption_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private lateinit var detailRun: ActivityController<out FragmentActivity>

    /** The list with the member's points in its header; a tap on the named item opens its detail */
    private fun openDetail(name: String, points: String): FragmentActivity {
        RedemptionActivity.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val list = next()
        waitFor { list.findViewById<TextView>(R.id.tv_points).text.toString() == points }
        // The first tab holds every type, the out-of-stock gift with it; then the coupons' tab
        waitFor { list.window.decorView.find("Out of stock") != null }
        tap(list.window.decorView.find("Coupon")!!)
        waitFor { list.window.decorView.find(name, row = true) != null }
        tap(list.window.decorView.find(name, row = true)!!)
        detailRun = Robolectric.buildActivity(RedemptionActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        return detailRun.get()
    }

    @Test
    fun couponConfirmedRedeemedOnceAndShownAsRedeemed() {
        RedeemingMember.register("61230001", 2)
        val detail = openDetail("\$50 cash coupon", "500 pts")
        // Share sends a link made by the deep-link stand-in
        tap(detail.findViewById(R.id.btn_next))
        val started = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { started.peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val text = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("https://deeplink-cms.sample.example/s/"))
        val redeem = detail.findViewById<TextView>(R.id.btn_redeem)
        waitFor { redeem.isEnabled && redeem.text.toString().equals("Redeem", true) }
        tap(redeem)
        waitFor { detail.supportFragmentManager.findFragmentByTag(DoubleActionDialogFragment.TAG) != null }
        val confirm = detail.supportFragmentManager.findFragmentByTag(DoubleActionDialogFragment.TAG) as DialogFragment
        waitFor { confirm.dialog!!.findViewById<View>(R.id.btn_positive) != null }
        tap(confirm.dialog!!.findViewById(R.id.btn_positive))
        waitFor { detail.shown() is SuccessfulRedemptionFragment }
        val success = detail.shown()!!.requireView()
        assertEquals("Coupon redeemed", success.findViewById<TextView>(R.id.tv_title).text.toString())
        // No points are left, and the coupon's limit of one shows it as redeemed
        assertFalse(success.findViewById<View>(R.id.tv_remaining).isShown)
        // "Go to my treasure" opens the treasure, as the gift's success page does
        tap(success.findViewById(R.id.btn_action))
        assertEquals(TreasureActivity::class.java, next().javaClass)
        val again = openDetail("\$50 cash coupon", "0 pts")
        waitFor { again.findViewById<TextView>(R.id.btn_redeem).text.toString() == "Redeemed" }
        assertFalse(again.findViewById<View>(R.id.btn_redeem).isEnabled)
    }

    @Test
    fun giftPricedInPointsOrStampsOffersTheMethodTheMemberHasThenPickup() {
        RedeemingMember.register("61230002", 4, checkIn = true)
        var detail = openDetail("Travel umbrella", "900 pts")
        var redeem = detail.findViewById<TextView>(R.id.btn_redeem)
        waitFor { redeem.isEnabled && redeem.text.toString().equals("Redeem", true) }
        tap(redeem)
        // Turned while the methods show: the dialog comes back empty, Done closes it, and Redeem opens it again
        waitFor { detail.shown()!!.childFragmentManager.findFragmentByTag(RedeemMethodDialogFragment.TAG) != null }
        detail = detailRun.recreate().get()
        waitFor { (detail.shown()!!.childFragmentManager.findFragmentByTag(RedeemMethodDialogFragment.TAG) as DialogFragment).view != null }
        tap((detail.shown()!!.childFragmentManager.findFragmentByTag(RedeemMethodDialogFragment.TAG) as DialogFragment).requireView().findViewById(R.id.tv_done))
        redeem = detail.findViewById(R.id.btn_redeem)
        waitFor { redeem.isEnabled && detail.shown()!!.childFragmentManager.findFragmentByTag(RedeemMethodDialogFragment.TAG) == null }
        tap(redeem)
        // Priced in points or stamps: the member has both, so both are offered; points come first
        waitFor { detail.shown()!!.childFragmentManager.findFragmentByTag(RedeemMethodDialogFragment.TAG) != null }
        val methods = detail.shown()!!.childFragmentManager.findFragmentByTag(RedeemMethodDialogFragment.TAG) as DialogFragment
        val rows = methods.requireView().findViewById<RecyclerView>(R.id.rv_methods)
        waitFor { rows.adapter!!.itemCount == 2 && rows.childCount == 2 }
        assertEquals(listOf("Existing points: 900", "Existing stamps: 1"),
            (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_method_title).text.toString() })
        tap(rows.getChildAt(0))
        tap(methods.requireView().findViewById(R.id.tv_done))
        waitFor { detail.shown() is RedemptionPickupFragment }
        // Turned on the pickup page: the page is made again and goes on
        detail = detailRun.recreate().get()
        waitFor { detail.shown()?.view != null }
        // The gift's pickup stores from the stand-in, after the "please select" row
        val store = detail.shown()!!.requireView().findViewById<LFSpinnerView>(R.id.edt_pickup_location)
        waitFor { store.getItem(1)?.text == "Central Store" && store.getItem(2)?.text == "Wan Chai Store" }
        val pickup = detail.shown() as RedemptionPickupFragment
        tap(store.findViewById(R.id.spinner_v))
        store.mPopupWindowView.performItemClick(1)
        // The date, picked as in the picker, then its own confirm button
        tap(pickup.requireView().findViewById<LFSpinnerView>(R.id.edt_pickup_date).findViewById(R.id.spinner_v))
        waitFor { pickup.datePickerLazy.value.dialog?.isShowing == true }
        val picker = pickup.datePickerLazy.value
        // Only days from today to the gift's last day (31/12/2030 in the stand-in's data) can be picked
        val days = (MaterialDatePicker::class.java.getDeclaredField("calendarConstraints").apply { isAccessible = true }
            .get(picker) as CalendarConstraints).dateValidator
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        assertEquals(listOf(false, true, true, false), listOf(today - 86400000, today, Instant.parse("2030-12-31T00:00:00Z").toEpochMilli(),
            Instant.parse("2031-01-01T00:00:00Z").toEpochMilli()).map { days.isValid(it) })
        ScreenRun.pick(picker, MaterialDatePicker.todayInUtcMilliseconds())
        val confirm = pickup.requireView().findViewById<View>(R.id.btn_confirm)
        waitFor { confirm.isEnabled }
        tap(confirm)
        waitFor { detail.shown() is SuccessfulRedemptionFragment }
        val success = detail.shown()!!.requireView()
        assertEquals("Product redeemed", success.findViewById<TextView>(R.id.tv_title).text.toString())
        tap(success.findViewById(R.id.btn_action))
        val treasure = next()
        assertEquals(TreasureActivity::class.java, treasure.javaClass)
        // Back from this treasure goes to the main page
        treasure.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(treasure).nextStartedActivity.component!!.className)
    }
}
