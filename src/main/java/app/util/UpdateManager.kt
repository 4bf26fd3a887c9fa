package app.util

import android.content.Context
import com.zenverex.v2.updater.datas.Version
import com.zenverex.v2.updater.ui.ForceUpdateDialogFragment
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds one update check: the version the backend reports, the dialog that offers it and whether
 * that dialog is showing. One instance serves the whole app.
 */
class UpdateManager(context: Context) {

    val context: Context = context.applicationContext ?: context

    /** Set while the update dialog is up, so a second check does not show it twice. */
    val isDialogShowing = AtomicBoolean(false)

    /** Clears the showing flag when the screen that showed the dialog goes away. */
    val lifecycleObserver = DestroyObserver(this)

    var layoutRes: Int = 0

    var version = Version()

    var packageName: String = ""

    /** How long "later" postpones the next reminder, in milliseconds. */
    var delay: Long = defaultSkipTime()

    /** The dialog's style; 0 keeps the default one. */
    var theme: Int = 0

    var dialog: ForceUpdateDialogFragment? = ForceUpdateDialogFragment()

    fun logTag(): String = "UpdateManager"

    companion object {
        @Volatile
        var instance: UpdateManager? = null

        /** "Later" waits one day before reminding again. */
        fun defaultSkipTime(): Long = TimeUnit.DAYS.toMillis(1)
    }
}
