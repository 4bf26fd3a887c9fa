package app.network

import java.lang.ref.WeakReference

/**
 * A registered owner's callback, held weakly so the monitor doesn't keep a finished screen alive.
 */
class CallbackRef(val id: Int, callback: ConnectivityCallback) {
    val callback = WeakReference(callback)
}
