/*
 * Loads the first page of stores through StorePagingSource with the StoreApi from Koin and picks
 * Central Store. It then opens StoreDetailActivity with the extras StoreExtrasWriter builds for
 * that store. The test checks the name, address, phone, hours and description shown. It then taps
 * the address and the phone and reads the intents they start: a geo view and a dial.
 */
package com.zenverex.hklungfung.ui.store.detail

import android.content.Intent
import api.StoreApi
import app.profile.callbacks.StoreExtrasWriter
import app.request.StoreRequest
import app.util2.BundleWriter
import app.util2.build as bundle
import com.zenverex.hklungfung.paging_source.StorePagingSource
import com.zenverex.hklungfung.ui.ScreenRun
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

// A store from the stand-in's list, opened with the extras the store tab writes: its fields, the
// address opens maps, the phone the dialer
@RunWith(AppTestRunner::class)
class StoreDetailActivityTest {

    @Test
    fun showsTheStoreAndOpensMapsAndTheDialer() {
        // Page 1 with a page size of 10; first throws if Central Store is not among those results.
        val store = runBlocking { StorePagingSource(GlobalContext.get().get<StoreApi>(), StoreRequest()).getPagingData(1, 10) }
            .first { it.name == "Central Store" }
        val intent = Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity::class.java)
            .putExtras(bundle(StoreExtrasWriter(store, 1) as BundleWriter.() -> Unit))
        val screen = Robolectric.buildActivity(StoreDetailActivity::class.java, intent).setup().get()
        val b = screen.mRootView
        assertTrue(ScreenRun.until { b.tvName.text.toString() == "Central Store" })
        assertEquals("12 Queen's Road Central", b.tvAddress.text.toString())
        assertEquals("21230001", b.tvPhone.text.toString())
        // Hours are matched with contains, so other text may surround them.
        assertTrue(b.tvOpeningHours.text.contains("Mon-Fri 09:00-21:00"))
        assertTrue(b.tvDispensingHours.text.contains("Mon-Fri 10:00-19:00"))
        assertEquals("Pharmacist on duty.", b.tvDescription.text.toString())

        ScreenRun.tap(b.tvAddress)
        val maps = ScreenRun.started()
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // Only the coordinate prefix is checked, so anything after it in the geo URI may vary.
        assertTrue(maps.dataString!!.startsWith("geo:22.2819,114.1579"))
        ScreenRun.tap(b.tvPhone)
        val dial = ScreenRun.started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:21230001", dial.dataString)
    }
}
