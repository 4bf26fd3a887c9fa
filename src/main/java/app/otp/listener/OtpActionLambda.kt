package app.otp.listener

import app.util2.BundleWriter
import com.zenverex.hklungfung.base.otp.BaseOtpFragment

/**
 * Shared lambda body: kind 0 asks the OTP page for a new code (resend),
 * any other kind writes the bar code into a bundle.
 */
internal class OtpActionLambda(
    private val target: Any?,
    private val kind: Int,
) : (Any) -> Unit {

    override operator fun invoke(p1: Any) {
        when (this.kind) {
            // Kind 0 requires target to be a BaseOtpFragment, or the cast throws; requestOtp
            // always receives true.
            0 -> (this.target as BaseOtpFragment).viewModel.requestOtp(true)
            else -> (this.target as String).let { val parameter = p1 as BundleWriter
                parameter.putString("barCodeExtra", it as String)}
        }
    }
}
