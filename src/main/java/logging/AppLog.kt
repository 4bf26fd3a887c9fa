package logging

import android.util.Log

/**
 * The app's log, under one tag.
 */
object AppLog {
    private const val TAG = "LungFung"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
