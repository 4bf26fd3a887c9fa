package otp

import com.zenverex.hklungfung.network.requests.OtpForgotPassRequest
import r6.e

/**
 * Each instance builds its own request and channel once, at construction.
 */
internal class OtpHolder {
    val request = OtpForgotPassRequest()
    val channel = e.a(0, 7, null)
}
