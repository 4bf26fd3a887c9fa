/*
 * Pairs one OtpForgotPassRequest instance with an unbuffered rendezvous channel that carries
 * requests of that type.
 */
package otp

import com.zenverex.hklungfung.network.requests.OtpForgotPassRequest
import kotlinx.coroutines.channels.Channel

internal class OtpHolder {
    val request = OtpForgotPassRequest()
    val channel = Channel<OtpForgotPassRequest>()
}
