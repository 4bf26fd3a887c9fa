/*
 * Writes a debug message under the update manager's own tag, only when that tag is loggable at
 * DEBUG.
 */
package logging

import android.util.Log
import app.util.UpdateManager

object UpdateLogger {
    fun log(manager: UpdateManager, message: String) {
        val tag = manager.logTag()
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message)
        }
    }
}
