package com.zenverex.hklungfung.ui.video_player

import android.content.Intent
import android.os.Looper
import com.google.android.exoplayer2.Player
import com.zenverex.hklungfung.ui.ScreenRun
import hk.lungfung.crm.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The player asks the video service for the link's play file and plays the progressive one, a real video
@RunWith(AppTestRunner::class)
class VimeoPlayerActivityTest {

    @Test
    fun playsTheLinksProgressiveFile() {
        val base = AppTestRunner.backend.baseUrl()
        val intent = Intent(RuntimeEnvironment.getApplication(), VimeoPlayerActivity::class.java)
            .putExtra(VimeoPlayerActivity.urlExtra, base + "video/700001")
        val activity = Robolectric.buildActivity(VimeoPlayerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("VimeoPlayerFragment#tag") as VimeoPlayerFragment
        val deadline = System.currentTimeMillis() + 20000
        while (fragment.player == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(base + "files/video-700001.mp4", fragment.movieUrl)
        assertNotNull(fragment.player)
        // The file is a real video: the player reads its track and length and gets ready, with no
        // source error (this host has no H.264 decoder, so the track is not played: see README)
        val player = fragment.player!!
        assertTrue(ScreenRun.until { player.playbackState == Player.STATE_READY })
        assertNull(player.playerError)
        assertEquals(3000L, player.duration)
        assertEquals("video/avc", player.currentTracks.groups.single().getTrackFormat(0).sampleMimeType)
    }
}
