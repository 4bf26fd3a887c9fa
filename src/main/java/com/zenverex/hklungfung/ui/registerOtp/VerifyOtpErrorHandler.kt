/*
 * Reports every verification error, whatever its type, as a Failed event after hiding loading,
 * inside a viewModelScope coroutine, so invoke returns at once.
 */
package com.zenverex.hklungfung.ui.registerOtp

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth.ForgotPassResult

class VerifyOtpErrorHandler(private val viewModel: RegisterOtpViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.viewModelScope.launch {
            viewModel.hideLoading()
            viewModel.eventChannel.send(ForgotPassResult.Failed())
        }
    }
}
