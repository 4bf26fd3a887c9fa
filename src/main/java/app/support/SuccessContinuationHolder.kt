package app.support

import kotlin.coroutines.Continuation

/**
 * Resuming this continuation more than once throws IllegalStateException.
 */
class SuccessContinuationHolder(val continuation: Continuation<Boolean>)
