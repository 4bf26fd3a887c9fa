/*
 * Ignores any click that comes within 500 ms of the last accepted one, and passes each other
 * click's view to the callback.
 */
package app.click

import android.view.View
import app.util2.AnimatedClickAction

class SafeClickListener(
    val callback: AnimatedClickAction,
) : View.OnClickListener {

    val intervalMillis = 500
    var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < intervalMillis)
            return
        // Only accepted clicks move the timer, so rejected rapid taps don't lengthen the lockout.
        lastClickTime = now
        callback(view)
    }
}
