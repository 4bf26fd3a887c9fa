package app.ui2

import android.app.Activity

/**
 * The toolbar's back button: the screen is closed.
 */
class BackPressedListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
