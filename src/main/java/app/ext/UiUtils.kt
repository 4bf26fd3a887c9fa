/*
 * Three separate helpers: a null-aware membership test, hiding the system bars on any API level,
 * and US-dollar formatting.
 */
package app.ext

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zenverex.hklungfung.base.BaseActivity
import java.text.NumberFormat
import java.util.Locale

fun Any?.containsAny(vararg others: Any?): Boolean {
    // Gives true only for a non-null receiver equal to one of the arguments.
    // null.containsAny(null) is false, and an empty argument list is always false. For example,
    // 3.containsAny(1, 3) is true.
    return this != null && this in others
}

fun BaseActivity.hideSystemBars() {
    // API 30 and up uses the insets controller. Older versions fall back to the deprecated
    // visibility flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // If the decor view has no controller, the function returns without hiding anything.
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView)
                 ?: return

        // Hidden bars reappear briefly on a swipe, then hide again.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                ) }
}

fun formatCurrency(value: Double): String {
    // The locale is fixed, so 1234.5 becomes "$1,234.50" whatever the device locale is.
    val format = NumberFormat.getCurrencyInstance(Locale.US)
    return format.format(value)
}
