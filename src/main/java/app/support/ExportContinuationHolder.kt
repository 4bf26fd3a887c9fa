/*
 * Carries a suspended caller's continuation, which waits for a success flag and an optional
 * DeepLinkTarget.
 */
package app.support

import kotlin.coroutines.Continuation
import target.DeepLinkTarget

class ExportContinuationHolder(
    val continuation: Continuation<Pair<Boolean, DeepLinkTarget?>>
)
