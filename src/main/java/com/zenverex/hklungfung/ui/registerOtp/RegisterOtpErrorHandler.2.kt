package com.zenverex.hklungfung.ui.registerOtp

import kotlinx.coroutines.runBlocking

class RegisterOtpErrorHandler(
    private val viewModel: RegisterOtpViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // Blocks until the error handling finishes, so loading hides only afterwards.
        runBlocking(block = requestRegisterError(p1, viewModel))
        viewModel.hideLoading()
    }
}
