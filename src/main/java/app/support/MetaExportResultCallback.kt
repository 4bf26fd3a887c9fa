package app.support

import app.callbacks.ErrorCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class MetaExportResultCallback(
    private val continuation: Continuation<Boolean>
) : ErrorCallback {

    override fun onFailure(t: Exception) {

        // The failure is rethrown at the suspended caller's resume point.
        continuation.resumeWithException(t)

    }

}
