/*
 * Lets an activity's layout draw behind a transparent status bar with dark icons; from API 27 the
 * navigation bar also gets dark icons.
 */
package app.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

@Suppress("DEPRECATION")
fun FragmentActivity.setImmersive() {
    window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= 27) {
        (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
    } else {
        (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
    }

    // Clear the translucent status flag so the status bar colour takes effect
    val window = window
    val attributes = window.attributes
    // The and with inv() clears only the translucent-status bit, and every other window flag keeps
    // its value.
    attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
    // Assigning the attributes back makes the window apply the changed flags.
    window.attributes = attributes

    // Finally to set the status bar as transparent:
    window.statusBarColor = Color.TRANSPARENT
}
