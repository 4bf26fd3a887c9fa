/*
 * Runs a suspend block directly on a receiver and turns its outcome into a return value, passing
 * suspension through, rethrowing a wrapped failure after S, and otherwise unwrapping through
 * h1_2.a.
 */
package coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import p6.h1_2
import p6.s_2
import u6.v_2

internal fun v_2.callAndSuspend(coroutine: v_2, block: suspend v_2.() -> Any?): Any? {
    val state =
        runCatching {
            // The cast lets the suspend lambda be called as a plain two-argument function, with
            // this as the second argument.
            @Suppress("UNCHECKED_CAST")
            (block as Function2<v_2, v_2, Any?>).invoke(coroutine, this)
        }
            .getOrElse { s_2(false, it) }

    if (state === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }

    val completed = S(state)

    // This marker state means the caller has to suspend
    if (completed === h1_2.b) {
        return COROUTINE_SUSPENDED
    }

    if (completed is s_2) {
        throw completed.a
    }

    return h1_2.a(completed)
}
