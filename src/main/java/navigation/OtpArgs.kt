/*
 * Carries a Parcelable Redirection to the OTP page in a Bundle under the key "redirection" and
 * reads it back. Reading fails when the key is absent.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenverex.hklungfung.ui.registerOtp.Redirection

/**
 * The OTP page's navigation arguments.
 */
class OtpArgs(val redirection: Redirection) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("redirection", redirection) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpArgs {
            // This lets the bundle find the Redirection class when it unparcels the value.
            bundle.classLoader = OtpArgs::class.java.classLoader
            val redirection = bundle.getParcelable<Redirection>("redirection")
                ?: throw IllegalArgumentException("Required argument \"redirection\" is missing and does not have an android:defaultValue")
            return OtpArgs(redirection)
        }
    }
}
