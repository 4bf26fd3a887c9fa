package app.otp.listener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.utils.OneShot
import com.zenverex.hklungfung.base.otp.BaseOtpFragment
import com.zenverex.hklungfung.databinding.FragmentOtpBinding

/**
 * Shared lambda body: kind 0 submits the entered OTP, any other kind
 * forwards an event to the observer only while the owner is resumed.
 */
class OtpBindingLambda(
    private val owner: LifecycleOwner,
    private val target: Any?,
    private val kind: Int,
) : (Any) -> Unit {

    override operator fun invoke(p1: Any) {
        when (this.kind) {
            // Kind 0 needs owner as BaseOtpFragment and target as FragmentOtpBinding; the OTP is
            // read at call time.
            0 -> (this.owner as BaseOtpFragment).viewModel.submitOtp((this.target as FragmentOtpBinding).otpView.getOtp())
            else -> {
                val observer = this.target as Observer<OneShot<*>>
                val event = p1 as OneShot<*>
                // Events arriving while the owner is not RESUMED are dropped, never queued for
                // later delivery.
                if (this.owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    observer.onChanged(event)
                }
            }
        }
    }
}
