package com.zenverex.hklungfung.ui.splash

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import com.zenverex.hklungfung.helper.FirebaseHelper
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

// The launcher: loads, hands over to the main screen and, opened from a short link, builds the
// link's back stack
@RunWith(AppTestRunner::class)
@Config(shadows = [SplashActivityTest.TaskInstrumentation::class])
class SplashActivityTest {

    // Robolectric records the activities started through execStartActivities, not through the
    // ...AsUser form that TaskStackBuilder.startActivities takes: here it is recorded the same way
    @Implements(Instrumentation::class)
    class TaskInstrumentation : ShadowInstrumentation() {
        @Implementation
        fun execStartActivitiesAsUser(who: Context, thread: IBinder?, token: IBinder?, target: Activity?,
                                      intents: Array<Intent>, options: Bundle?, userId: Int): Int {
            execStartActivities(who, thread, token, target, intents, options)
            return 0
        }
    }

    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // The activities the splash starts until [count] have started (or, for a link that leads
    // nowhere, until the stand-in has had time to answer); a link is tapped: the package manager
    // hands it to the activity whose filter takes it
    private fun launch(data: Uri?, count: Int): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        val tapped = Intent(Intent.ACTION_VIEW, data).addCategory(Intent.CATEGORY_BROWSABLE)
        if (data != null) assertEquals(listOf(SplashActivity::class.java.name), RuntimeEnvironment.getApplication()
            .packageManager.queryIntentActivities(tapped, 0).map { it.activityInfo.name })
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get()
        val started = mutableListOf<Intent>()
        val settle = System.currentTimeMillis() + 3000
        idle {
            // The latest started comes first
            started += generateSequence { app.nextStartedActivity }.toList().asReversed()
            started.size >= count && (started.size > 1 || data == null || System.currentTimeMillis() > settle)
        }
        // The splash hands over and leaves the back stack
        assertTrue(splash.isFinishing)
        return started
    }

    private fun link(type: String, params: Map<String, Any>): Uri {
        // Made off the main thread; the service's answer arrives through the main looper
        var uri: Uri? = null
        CoroutineScope(Dispatchers.IO).launch {
            uri = FirebaseHelper.generateLink(type, params, RuntimeEnvironment.getApplication()).first()
        }
        idle { uri != null }
        return uri!!
    }

    private val Intent.screen get() = component!!.className.substringAfterLast('.')

    @Test
    fun opensTheMainScreenAndAShortLinksBackStack() {
        assertEquals(listOf("MainActivity"), launch(null, 1).map { it.screen })
        // A link's type and value, the stack it leads to, and the value as its target reads it
        class Link(val type: String, val key: String, val value: Any, val stack: List<String>, val read: (Bundle) -> Any?)
        listOf(
            Link("product", "barcode", "4891234567890", listOf("MainActivity", "ProductDetailActivity")) { it.getString("barCodeExtra") },
            Link("news", "id", 7L, listOf("MainActivity", "DiscoverDetailActivity")) { it.getLong("idExtra") },
            Link("coupon", "id", 5L, listOf("MainActivity", "RedemptionActivity")) { it.getBundle("RedemptionActivity#argsExtra")!!.getLong("idExtra") },
            Link("register", "ref_code", "REFCHAN01", listOf("BeforeLoginActivity", "RegisterActivity")) { it.getString("refCodeExtra") },
        ).forEach { link ->
            val started = launch(link(link.type, mapOf(link.key to link.value)), 1 + link.stack.size)
            // The link's stack starts a new task, its target on top; beside it the splash's own
            // hand-over to the main screen
            val task = started.dropWhile { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0 }.take(link.stack.size)
            assertEquals(link.stack, task.map { it.screen })
            assertEquals(listOf("MainActivity"), (started - task.toSet()).map { it.screen })
            assertEquals(link.value, link.read(task.last().extras!!))
        }
        // A link the service doesn't know leads to no extra screen
        assertEquals(listOf("MainActivity"), launch(Uri.parse("https://deeplink-cms.sample.example/s/nosuchlink"), 1).map { it.screen })
    }
}
