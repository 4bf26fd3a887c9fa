/*
 * Supplies error texts from string resources through the activity last passed to showError. That
 * context is held weakly, so before showError, or once the activity is collected, each lookup
 * gives an empty string.
 */
package app.support

import android.content.Context
import app.error.ErrorMessages
import com.ralvarex.common.RequestException
import com.ralvarex.common.bases.BaseCommonActivity
import hk.lungfung.crm.R
import java.lang.ref.WeakReference

class ErrorMessageProvider: ErrorMessages {

    private var contextRef: WeakReference<Context>?=null

    override fun showError(activity: BaseCommonActivity) {

        contextRef=WeakReference(activity)

    }

    override fun getFallbackMessage() =
        contextRef?.get()?.getString(R.string.no_network)?:""

    override fun getMessageFor(error: Throwable)=error.message

    override fun getRequestMessage(error: RequestException): String {

        return when(error.code){

            400 ->""
            500 ->""
            else -> error.message?.ifEmpty {
                contextRef
                    ?.get()
                    ?.getString(R.string.common_request_error)?:""

            }?:""
        }

    }

    override fun getTitle() = contextRef?.get()
        ?.getString(R.string.common_unknown_message)?:""

}
