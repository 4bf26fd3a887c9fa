package com.zenverex.hklungfung.ui.discover.detail

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.ui.handlers3.IdBundleInitializer
import app.util2.build
import com.zenverex.hklungfung.ui.ScreenRun
import com.zenverex.hklungfung.ui.video_player.VimeoPlayerActivity
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

// A news item opened as the discover tab opens it: its title, date and HTML content; watch video
// opens the player with its link; share sends the deep-link service's link
@RunWith(AppTestRunner::class)
class DiscoverDetailActivityTest {

    @Test
    fun showsTheNewsPlaysItsVideoAndShares() {
        // As the discover tab's row does, from an activity
        DiscoverDetailActivity.launch(Robolectric.setupActivity(Activity::class.java), build(IdBundleInitializer(2L)))
        val screen = Robolectric.buildActivity(DiscoverDetailActivity::class.java, ScreenRun.started()).setup().get()
        val b = screen.mRootView
        assertTrue(ScreenRun.until { b.tvTitle.text.toString() == "How to earn stamps" })
        // The news title is under the banner; the toolbar keeps its own
        assertEquals(screen.getString(R.string.discover_detail_title), b.toolbar.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(b.tvDate.text.isNotEmpty())
        assertEquals("Check in daily, watch videos, answer questionnaires.", b.tvContent.text.toString())

        ScreenRun.tap(b.btnWatchVideo)
        val player = ScreenRun.started()
        assertEquals(VimeoPlayerActivity::class.java.name, player.component?.className)
        assertEquals(AppTestRunner.backend.baseUrl() + "video/700001", player.getStringExtra(VimeoPlayerActivity.urlExtra))

        ScreenRun.tap(b.toolbar.findViewById(R.id.btn_next))
        val text = ScreenRun.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("https://deeplink-cms.sample.example/s/"))
    }
}
