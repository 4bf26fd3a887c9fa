package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The update dialog's own preferences: the skipped version, the last version offered and the
 * "remind me later" time.
 */
class UpdatePreferences(context: Context) {

    val store = Store(context.getSharedPreferences(NAME, Context.MODE_PRIVATE))

    class Store(val preferences: SharedPreferences?)

    companion object {
        const val NAME = "force_update_preferences"
    }
}
