/*
 * Starts the main screen under Robolectric, switches the bottom navigation to the discover tab,
 * waits for the news list to bind, then checks the first row's title and taps it. After the tap it
 * reads the activity's next started intent, so it only sees screens that this activity starts.
 */
package com.zenverex.hklungfung.ui.main.fragments.discover

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity
import com.zenverex.hklungfung.ui.main.MainActivity
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The discover tab lists the stand-in's news, newest first; a tap opens the news
@RunWith(AppTestRunner::class)
class DiscoverFragmentTest {

    @Test
    fun theNewsListOpensANews() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.frag_discover
        // The list gets up to 20 seconds. Each pass moves the paused main looper on by 50 ms and
        // sleeps 20 ms, so work on other threads can post its results.
        val deadline = System.currentTimeMillis() + 20000
        var list: RecyclerView? = null
        // The loop waits for position 1, not 0, so the list holds at least two rows before the
        // first row is checked. If the deadline passes first, the !! below fails the test.
        while ((list?.findViewHolderForAdapterPosition(1) == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            list = activity.findViewById(R.id.recycler_view)
        }
        val first = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("How to earn stamps", first.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DiscoverDetailActivity::class.java.name, opened.component?.className)
    }
}
