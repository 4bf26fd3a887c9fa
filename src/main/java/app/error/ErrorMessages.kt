/*
 * Declares how request exceptions and other throwables become message strings, with a fallback and
 * title, and how an error is shown on an activity.
 */
package app.error

import com.ralvarex.common.RequestException
import com.ralvarex.common.bases.BaseCommonActivity

interface ErrorMessages {
    fun getRequestMessage(exception: RequestException): String
    fun getFallbackMessage(): String
    fun getMessageFor(throwable: Throwable): String?
    fun showError(activity: BaseCommonActivity)
    fun getTitle(): String
}
