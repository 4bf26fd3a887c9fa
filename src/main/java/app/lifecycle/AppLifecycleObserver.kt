/*
 * Relays app foreground and background transitions to EventBus: onStart posts a Unit message
 * tagged "app_in_foreground" and onStop one tagged "app_in_background", each before the default
 * handler runs.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.event.EventBus

class AppLifecycleObserver: DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        EventBus.postMessage(Unit, "app_in_foreground")
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        EventBus.postMessage(Unit, "app_in_background")
        super.onStop(owner)
    }
}
