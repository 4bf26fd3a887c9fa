/*
 * Opens the store tab of the main screen and checks its district tabs, each district's store list,
 * the empty messages and the name search. The tab pages are StorePageFragments in the store
 * fragment's child manager, looked up by the tags f0, f2 and f3 that match the selected tab's
 * position. count and empty read a page's list size or its shown empty message. Both return null
 * while the page is missing, so waitFor keeps polling.
 */
package com.zenverex.hklungfung.ui.main.fragments.store

import android.os.Looper
import com.zenverex.hklungfung.ui.ScreenRun.until as waitFor
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zenverex.hklungfung.ui.main.MainActivity
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment
import com.zenverex.hklungfung.ui.store.detail.StoreDetailActivity
import com.zenverex.hklungfung.widgets.edit_text.LFSearchView
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The store tab: the stand-in's districts, their stores, a search by name and a store's detail
@RunWith(AppTestRunner::class)
class StoreFragmentTest {

    @Test
    fun districtsStoresSearchAndDetail() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.frag_store
        // A lambda, so each call looks the tab layout up again; it may not exist until the tab is
        // shown.
        val tabs = { activity.findViewById<TabLayout>(R.id.tab_layout) }
        assertTrue(waitFor { tabs()?.tabCount == 4 })
        assertEquals(listOf("All", "Central and Western", "Wan Chai", "Kowloon City"), (0 until 4).map { tabs().getTabAt(it)!!.text })
        val store = activity.supportFragmentManager.findFragmentById(R.id.nav_main_host)!!
            .childFragmentManager.primaryNavigationFragment as StoreFragment
        val page = { tag: String -> store.childFragmentManager.findFragmentByTag(tag) as? StorePageFragment }
        val count = { tag: String -> page(tag)?.binding?.rvStore?.adapter?.itemCount }
        // The first page, All, holds two stores.
        assertTrue(waitFor { count("f0") == 2 })
        // Wan Chai's page lists its store only
        tabs().getTabAt(2)!!.select()
        assertTrue(waitFor { count("f2") == 1 })
        // Kowloon City has none: its page says so
        val empty = { tag: String -> page(tag)?.binding?.viewEmpty?.tvMessage?.takeIf { it.isShown }?.text?.toString() }
        tabs().getTabAt(3)!!.select()
        assertTrue(waitFor { empty("f3") == "There is no store at the moment" })
        // The search reaches the page shown once typing pauses
        tabs().getTabAt(0)!!.select()
        (activity.findViewById<LFSearchView>(R.id.edt_search)).binding.edtSearch.setText("Wan")
        // Searching on All narrows its two stores to one, whose row then opens the store detail.
        assertTrue(waitFor { count("f0") == 1 })
        val row = page("f0")!!.binding.rvStore.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StoreDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // A search that matches no store says so
        (activity.findViewById<LFSearchView>(R.id.edt_search)).binding.edtSearch.setText("Nowhere")
        // The same page is searched again. Its list gives way to the no-match message.
        assertTrue(waitFor { empty("f0") == "No store matches your search" })
    }
}
