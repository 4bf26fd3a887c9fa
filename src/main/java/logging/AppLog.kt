package logging

import android.util.Log

/**
 * The app's log, all under one tag.
 */
object AppLog {
    private const val TAG = "LungFung"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
