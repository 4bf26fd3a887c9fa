/*
 * Keeps an owner's connectivity callback in the monitor's map only while the owner is resumed. It
 * adds the callback on resume and drops it on pause.
 */
package app.network

import androidx.lifecycle.Lifecycle

class LifecycleEventHandler(
    val monitor: NetworkMonitor,
    val id: Int,
    val callback: ConnectivityCallback
) : (Lifecycle.Event) -> Unit {

    override fun invoke(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val map = monitor.callbacks
                // Removing first moves the entry to the end of the LinkedHashMap, because putting
                // an existing key again keeps its old position.
                map.remove(id)
                map[id] = CallbackRef(id, callback)
            }
            Lifecycle.Event.ON_PAUSE -> {
                monitor.callbacks.remove(id)
            }
            else -> {}
        }
    }
}
