/*
 * When the observed owner is destroyed, logs the holder's d and a, then calls a() on d only when d
 * exists and d.h is false, and finally sets d to null.
 */
package app.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import j8.b_2
import org.koin.androidx.scope.a_2

class ScopeLifecycleObserver(
    private val logger: b_2,
    private val scopeHolder: a_2
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        logger.a("Closing scope: ${scopeHolder.d} for ${scopeHolder.a}")
        if (scopeHolder.d?.h == false) scopeHolder.d?.a()
        scopeHolder.d = null
    }
}
