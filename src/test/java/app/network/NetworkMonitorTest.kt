package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.zenverex.hklungfung.base.BaseActivity
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(AppTestRunner::class)
class NetworkMonitorTest {
    class WatchingActivity : BaseActivity(R.layout.item_progress_bar) {
        val changes = mutableListOf<Boolean>()
        override fun onConnectionChanged(isConnected: Boolean) {
            changes += isConnected
        }
    }

    @Test
    fun aResumedScreenHearsTheLatestChangeOnceAfterTheThrottle() {
        val controller = Robolectric.buildActivity(WatchingActivity::class.java).setup()
        val activity = controller.get()
        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callbacks = shadowOf(manager).networkCallbacks

        // Two losses within 300 ms reach the screen as one change.
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(2)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        assertEquals(listOf(false), activity.changes)
        // The app's event bus outlives the test; a live activity would keep listening on it.
        controller.pause().stop().destroy()
    }
}
