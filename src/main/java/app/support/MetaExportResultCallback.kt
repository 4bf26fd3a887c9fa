/*
 * Resumes a coroutine waiting for a Uri by throwing the reported exception there, so the waiting
 * call fails with it.
 */
package app.support

import android.net.Uri
import app.callbacks.ErrorCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class MetaExportResultCallback(
    private val continuation: Continuation<Uri>
) : ErrorCallback {

    override fun onFailure(t: Exception) {

        continuation.resumeWithException(t)

    }

}
