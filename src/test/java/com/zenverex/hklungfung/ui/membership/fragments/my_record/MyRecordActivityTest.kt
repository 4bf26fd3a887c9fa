/*
 * Signs in through ScreenRun, starts the record screen from a plain host activity, and takes the
 * started activity with RedeemingMember's next. A tap on the purchase row must move the record nav
 * host to the transaction detail with its lines. A navigation action given an expired-gift record
 * must start the treasure screen for that record's treasure. Rows are picked through the adapter's
 * snapshot of records, not by fixed positions.
 */
package com.zenverex.hklungfung.ui.membership.fragments.my_record

import adapter.PagingTypedAdapter
import com.zenverex.hklungfung.ui.ScreenRun
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation3.NavigationAction
import com.zenverex.hklungfung.datas.enums.RecordType
import com.zenverex.hklungfung.datas.models.record.Record
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.details.TransactionDetailFragment
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.find
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.next
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.tap
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.waitFor
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

// The member's shopping records, opened as the profile tab opens them: a purchase or redemption
// opens its transaction detail, an expired gift or coupon its treasure
@RunWith(AppTestRunner::class)
class MyRecordActivityTest {

    @Test
    fun recordOpensItsDetailOrItsTreasureByType() {
        ScreenRun.signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.startActivity(Intent(host, MyRecordActivity::class.java))
        val records = next() as FragmentActivity
        val nav = records.supportFragmentManager.findFragmentById(R.id.nav_record_host) as NavHostFragment
        val list = records.findViewById<RecyclerView>(R.id.rcv_record)
        // Two bound rows means the records have loaded.
        waitFor { list.childCount == 2 }
        val listFragment = nav.childFragmentManager.primaryNavigationFragment!!
        // The snapshot gives the records behind the rows, so a row is chosen by its record's id or
        // treasure id, whatever their order.
        val shown = (list.adapter as PagingTypedAdapter).snapshot().map { it as Record }
        // The record tied to treasure 1 is the source below for an expired gift.
        val umbrella = shown.first { it.treasureId == 1L }

        // The seeded in-store purchase lists as one
        val purchase = list.findViewHolderForAdapterPosition(shown.indexOfFirst { it.id == 1L })!!.itemView
        assertEquals("In-store purchase", purchase.findViewById<TextView>(R.id.tv_title).text.toString())
        tap(purchase)
        waitFor { records.window.decorView.find("2x Vitamin C 1000mg") != null }
        // Its products, total, payment and the points it earned
        listOf("\$256.00", "Card", "256").forEach { assertTrue(it, records.window.decorView.find(it) != null) }
        // The list passed typeExtra 1 to the detail fragment for this purchase.
        assertEquals(1, (nav.childFragmentManager.primaryNavigationFragment as TransactionDetailFragment).requireArguments().getInt("typeExtra"))

        // The list fragment's NavigationAction is called directly with a copy of the record
        // retyped as GIFT_EXPIRED. The copy keeps the record's treasure id, which decides the
        // treasure that opens.
        NavigationAction(listFragment, 0)(umbrella.copy(type = RecordType.GIFT_EXPIRED))
        val treasure = next()
        assertEquals(TreasureActivity::class.java, treasure.javaClass)
        // The description confirms that the treasure screen loaded the record's own treasure.
        waitFor { treasure.findViewById<TextView>(R.id.tv_description)?.text.toString() == "Compact folding umbrella." }
    }
}
