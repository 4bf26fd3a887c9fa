package hk.lungfung.crm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): runs the app as Android would under Robolectric. The
 * application is created, the manifest's launcher activity is launched, and the main looper runs
 * so that the app goes on by itself; each activity that shows is named and drawn to
 * target/screens/.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("started ${app.javaClass.name}")
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shown = 0
        while (next != null && shown < 20) {
            val component = next.component ?: break
            val activityClass = Class.forName(component.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, next).setup().get()
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
            shown++
            println("shown: ${activityClass.name}")
            capture(activity, "%02d-%s.png".format(shown, activityClass.simpleName))
            next = shadowOf(app).nextStartedActivity
        }
    }

    private fun capture(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
