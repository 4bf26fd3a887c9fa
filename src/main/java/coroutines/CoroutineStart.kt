/*
 * Starts coroutines by wrapping a continuation with its context's interceptor and handing it to
 * j.a with a successful Unit result. If that fails, the completion gets the failure first and the
 * error is then rethrown to the caller.
 */
package coroutines

import p6.a_2
import u6.j
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

internal fun <T> (suspend a_2<*>.() -> T).createAndDispatch(receiver: a_2<*>, completion: a_2<T>) {
    runCatching {
        // createCoroutineUnintercepted builds the coroutine from the lambda, receiver and
        // completion, and intercepted() wraps it with the context's interceptor.
        val intercepted = createCoroutineUnintercepted(receiver, completion).intercepted()
        j.a(Result.success(Unit), intercepted)
    }
        .getOrElse {
            completion.resumeWith(Result.failure(it))
            throw it
        }
}

internal fun Continuation<Unit>.dispatchStart(completion: a_2<*>) {
    runCatching {
        val intercepted = intercepted()
        j.a(Result.success(Unit), intercepted)
    }
        .getOrElse {
            completion.resumeWith(Result.failure(it))
            throw it
        }
}
