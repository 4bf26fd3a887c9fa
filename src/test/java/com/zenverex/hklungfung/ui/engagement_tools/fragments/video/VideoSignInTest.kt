package com.zenverex.hklungfung.ui.engagement_tools.fragments.video

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.request.UserLoginRequest
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.SignInVideoPlayerFragment
import com.zenverex.hklungfung.ui.video_player.VimeoPlayerActivity
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import listing.adapters.VideoAdapter
import hk.lungfung.crm.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Video sign-in from the popup: a new video played to its end earns its stamps once; a watched one
// opens the plain player; leaving early asks first and submits nothing
@RunWith(AppTestRunner::class)
class VideoSignInTest {
    private val context = RuntimeEnvironment.getApplication()
    private val account: AccountRepository = GlobalContext.get().get()

    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun videos(tool: EngagementToolActivity) = tool.findViewById<RecyclerView>(R.id.rcv_videos)

    private fun player(tool: EngagementToolActivity) = tool.supportFragmentManager.findFragmentById(R.id.nav_host_engagement)!!
        .childFragmentManager.fragments.firstOrNull() as? SignInVideoPlayerFragment

    // The row of the video titled so (the list's first row is its hint)
    private fun openVideo(tool: EngagementToolActivity, title: String) {
        val list = videos(tool)
        Thread.sleep(600) // a row drops a click within 500 ms of the last one
        val position = (1 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            (list.findViewHolderForAdapterPosition(position) as VideoAdapter.VideoViewHolder).video?.title == title
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    // The player turns the screen; Android makes the activity anew on a turn and keeps the
    // orientation it asked for, as here
    private fun turn(controller: ActivityController<EngagementToolActivity>, orientation: Int) {
        waitFor { controller.get().requestedOrientation == orientation }
        val keep = object : EmptyActivityCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activity.requestedOrientation = orientation
            }
        }
        context.registerActivityLifecycleCallbacks(keep)
        controller.recreate()
        context.unregisterActivityLifecycleCallbacks(keep)
    }

    private fun openTool(host: AppCompatActivity): ActivityController<EngagementToolActivity> {
        Thread.sleep(600) // the button drops a click within 500 ms of the last one
        host.supportFragmentManager.fragments.first { it is EngagementToolPopupFragment }.requireView()
            .findViewById<View>(R.id.btn_video_sign_in).performClick()
        return Robolectric.buildActivity(EngagementToolActivity::class.java, shadowOf(context).nextStartedActivity).setup()
    }

    @Test
    fun aNewVideoWatchedToItsEndEarnsItsStampsAndLeavingEarlySubmitsNothing() {
        runBlocking {
            account.login("852", "62110011")
            account.register(RegisterRequest().apply {
                phoneCode = "852"; phoneNo = "62110011"; firstName = "Mei"; lastName = "Chan"; email = "mei.video@example.com"
                gender = 2; isAcceptedTcAndPc = true; setEncryptedPassword("Watch1ng")
                otp = AppTestRunner.backend.lastSmsCode("62110011")
            })
            account.submitUserLogin(UserLoginRequest("852", "62110011").apply { setPassword("Watch1ng") })
        }
        val (pointsBefore, stampsBefore) = account.getCurrentUser().run { points to stamps }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        EngagementToolPopupFragment.showIfAbsent(host.supportFragmentManager, Bundle())
        waitFor { host.supportFragmentManager.fragments.any { it is EngagementToolPopupFragment && it.view != null } }
        var controller = openTool(host)

        // Two new videos; none watched yet
        waitFor { videos(controller.get()).adapter?.itemCount == 3 }
        openVideo(controller.get(), "Reading a medicine label")
        turn(controller, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        // The play link resolved through the video service; ready is no end, so nothing is submitted
        waitFor { player(controller.get())?.player != null }
        val fragment = player(controller.get())!!
        assertEquals(AppTestRunner.backend.baseUrl() + "files/video-700002.mp4", fragment.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        fragment.onPlaybackStateChanged(Player.STATE_READY)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertNull(controller.get().findViewById<View>(R.id.reward_text))

        // The end submits the watch: its two stamps and the success page
        fragment.onPlaybackStateChanged(Player.STATE_ENDED)
        waitFor { controller.get().findViewById<View>(R.id.reward_text) != null }
        assertEquals("+2 stamps", controller.get().findViewById<AppCompatTextView>(R.id.reward_text).text.toString())
        // A watch earns no points: the member's stored points are the stand-in's, unchanged
        assertEquals(pointsBefore, account.getCurrentUser().points)
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(controller.get().isFinishing)

        // Leaving the other video early: back turns it upright, then the prompt asks; confirm quits
        controller = openTool(host)
        waitFor { videos(controller.get()).adapter?.itemCount == 2 }
        openVideo(controller.get(), "Stretching in 5 minutes")
        turn(controller, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        waitFor { player(controller.get())?.player != null }
        controller.get().onBackPressedDispatcher.onBackPressed()
        turn(controller, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("double_message_popup#tag")?.view != null }
        val prompt = controller.get().supportFragmentManager.findFragmentByTag("double_message_popup#tag") as DoubleActionDialogFragment
        assertEquals("Quit watching?", prompt.data.title)
        prompt.requireView().findViewById<View>(R.id.btn_positive).performClick()
        waitFor { controller.get().findViewById<RecyclerView>(R.id.rcv_videos) != null }
        assertNull(player(controller.get()))

        // Upright, with the prompt gone by back, the system's back and the toolbar's each leave the player
        listOf<(SignInVideoPlayerFragment) -> Unit>({ controller.get().onBackPressedDispatcher.onBackPressed() },
            { it.requireView().findViewById<View>(R.id.btn_back).performClick() }).forEach { back ->
            openVideo(controller.get(), "Stretching in 5 minutes")
            turn(controller, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            waitFor { player(controller.get())?.player != null }
            controller.get().onBackPressedDispatcher.onBackPressed()
            turn(controller, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            val asks = { controller.get().supportFragmentManager.findFragmentByTag("double_message_popup#tag") as? DoubleActionDialogFragment }
            waitFor { asks()?.view != null }
            asks()!!.dialog!!.onBackPressed()
            waitFor { asks() == null }
            back(player(controller.get())!!)
            waitFor { player(controller.get()) == null && controller.get().findViewById<RecyclerView>(R.id.rcv_videos) != null }
        }

        // The watched tab holds the watched video only, and it opens the plain player
        val tabs = controller.get().findViewById<TabLayout>(R.id.tab_video)
        tabs.selectTab(tabs.getTabAt(1))
        waitFor { videos(controller.get()).adapter?.itemCount == 2 }
        openVideo(controller.get(), "Reading a medicine label")
        val started = shadowOf(context).nextStartedActivity
        assertEquals(VimeoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals(AppTestRunner.backend.baseUrl() + "video/700002", started.getStringExtra(VimeoPlayerActivity.urlExtra))
        // The stand-in counted the one watch: the member's profile, loaded again, has its two stamps
        runBlocking { account.submitUserLogin(UserLoginRequest("852", "62110011").apply { setPassword("Watch1ng") }) }
        assertEquals(stampsBefore + 2, account.getCurrentUser().stamps)
    }
}

private open class EmptyActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
