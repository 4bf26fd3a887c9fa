/*
 * A one-argument callback whose action is chosen by the type code, with target and argument cast
 * per code. Type 0 opens redemptions. Type 1 stores the OTP request as a parcelable. Type 2
 * appends the argument to a string list. Other codes set the scan activity's scanStarted flag.
 */
package app.ui.callbacks

import com.zenverex.hklungfung.network.requests.VerifyForgotPassOtpRequest
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.ui.product.scan.ProductScanActivity
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import app.user.UserInfo
import app.util2.BundleWriter
import java.util.ArrayList

class ResultCallbackAction<T : Any>(
    private val target: T,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when(type) {
            0 -> {
                val vf = target as HomeFragment
                RedemptionActivity.start(vf.context)
            }
            1 -> {
                val vf = target as VerifyForgotPassOtpRequest
                val bundle = any as BundleWriter
                bundle.putParcelable("ResetPasswordFragment#forgotExtra", vf)
            }
            2 -> {
                val vf = target as ArrayList<String>
                val value = any as String
                vf.add(value)
            }
            else -> {
                val vf = target as ProductScanActivity
                val value = any as UserInfo
                // scanStarted becomes true only when the given info equals UserInfo.EMPTY; any
                // other user sets it false.
                vf.scanStarted.set(value == UserInfo.EMPTY)
            }
        }
    }
}
