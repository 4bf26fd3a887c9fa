/*
 * Turns an export failure into a logged Pair(false, null) result, so the suspended caller resumes
 * normally and not with an exception.
 */
package app.support

import app.callbacks.ErrorCallback
import logging.AppLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MetaExportFailureCallback(
    private val continuation: Continuation<Pair<Boolean, Map<String, String?>?>>
) : ErrorCallback {

    override fun onFailure(t: Exception) {

        AppLog.log("exportMetaData onFailure $t")

        continuation.resume(Pair(false,null))

    }

}
