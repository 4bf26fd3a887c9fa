package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DestroyObserver(private val owner: UpdateManager) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_DESTROY matters: it clears the owner's dialog-showing flag, and other events do
            // nothing.
            Lifecycle.Event.ON_DESTROY -> owner.isDialogShowing.set(false)
            else -> {}
        }
    }
}
