/*
 * Maps a forgot-password verification error to view model output: a RequestException sends a
 * Failed event, other errors go to handleError, then loading is hidden.
 */
package com.zenverex.hklungfung.ui.registerOtp

import com.ralvarex.common.RequestException
import kotlinx.coroutines.runBlocking
import app.auth.ForgotPassResult

class ForgotPasswordErrorHandler(private val viewModel: RegisterOtpViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // runBlocking waits on the calling thread for this branch, so hideLoading comes after the
        // event is sent or handleError returns.
        runBlocking {
            if (error is RequestException) {
                viewModel.eventChannel.send(ForgotPassResult.Failed())
            } else {
                viewModel.handleError(error)
            }
        }
        viewModel.hideLoading()
    }
}
