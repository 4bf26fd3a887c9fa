package app.support

import kotlin.coroutines.Continuation

/**
 * Resuming this continuation more than once throws IllegalStateException.
 */
class ExportContinuationHolder(
    val continuation: Continuation<Pair<Boolean, Map<String, String?>?>>
)
