/*
 * Logs one fixed message whenever the SMS user-consent task completes, without inspecting the
 * task's result or exception.
 */
package app.otp.listener

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.AppLog

class SmsConsentSuccessListener : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        AppLog.log("startSmsUserConsent Success")
    }
}
