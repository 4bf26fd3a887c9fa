/*
 * Turns a throwable into display text from an ErrorMessages provider, testing branches in order.
 * An UnknownHostException gets the fallback message before the generic Exception case; an
 * Exception with a null or empty message, or any non-Exception throwable, gets the title.
 */
package app.errors

import android.text.TextUtils

import app.error.ErrorMessages

import com.ralvarex.common.RequestException

import java.net.UnknownHostException

class ErrorMessageMapper(
    val provider: ErrorMessages,
) {

    fun toMessage(ex: Throwable): String {
        return when (ex) {
            is UnknownHostException -> provider.getFallbackMessage()
            is RequestException -> provider.getRequestMessage(ex)
            is Exception -> if (TextUtils.isEmpty(ex.message)) provider.getTitle() else ex.message!!
            else -> provider.getTitle()
        }
    }

}
