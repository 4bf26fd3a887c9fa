/*
 * Maps a registration verification error to view model output: a RequestException sends a Failed
 * event, and any other error goes to handleError.
 */
package com.zenverex.hklungfung.ui.registerOtp

import androidx.lifecycle.viewModelScope
import com.ralvarex.common.RequestException
import kotlinx.coroutines.launch
import app.auth.ForgotPassResult

class RegisterOtpErrorHandler(private val viewModel: RegisterOtpViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // launch returns at once, so the hideLoading below may run before the event is sent or
        // handleError runs.
        viewModel.viewModelScope.launch {
            if (error is RequestException) {
                viewModel.eventChannel.send(ForgotPassResult.Failed())
            } else {
                viewModel.handleError(error)
            }
        }
        // A failed registration never reaches its own hideLoading.
        viewModel.hideLoading()
    }
}
