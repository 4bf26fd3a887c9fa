package logging

import android.util.Log

/**
 * The app's log, under one tag.
 */
object AppLog {
    private const val TAG = "LungFung"

    fun debug(message: Any?) {
        Log.d(TAG, message.toString())
    }

    fun log(message: Any?) {
        Log.i(TAG, message.toString())
    }

    fun e(message: Any?) {
        Log.e(TAG, message.toString())
    }

    fun error(message: Any?) {
        Log.e(TAG, message.toString())
    }
}
