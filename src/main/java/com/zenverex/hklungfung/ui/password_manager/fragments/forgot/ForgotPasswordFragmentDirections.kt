/*
 * Builds the navigation from the forgotten-password form to the OTP page; the outer constructor is
 * private, so the companion factory is the only way to get one.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.forgot

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenverex.hklungfung.ui.registerOtp.Redirection
import hk.lungfung.crm.R

class ForgotPasswordFragmentDirections private constructor() {
    private data class ActionFragForgotToOtp(val redirection: Redirection) : NavDirections {
        override fun getActionId(): Int = R.id.action_frag_forgot_to_otp

        /**
         * Each call builds a new Bundle, and the Redirection travels in it as a Parcelable under
         * "redirection".
         */
        override fun getArguments(): Bundle =
            Bundle().apply { putParcelable("redirection", redirection) }
    }

    companion object {
        fun actionFragForgotToOtp(redirection: Redirection): NavDirections = ActionFragForgotToOtp(redirection)
    }
}
