package com.zenverex.hklungfung.ui.password_manager.fragments.forgot

import com.zenverex.hklungfung.network.requests.OtpForgotPassRequest
import kotlinx.coroutines.channels.Channel

class ForgotPasswordState {
    /**
     * The one request that the phone updates edit in place and that goes on to the OTP screen.
     */
    val request = OtpForgotPassRequest()

    /**
     * Unbuffered: each update waits until the screen's collector takes the request.
     */
    val channel = Channel<OtpForgotPassRequest>()
}
