/*
 * Navigation out of the registration form, to the OTP page and to the terms page, as private data
 * classes behind companion factories. Because they are data classes, two actions with equal
 * arguments are equal.
 */
package com.zenverex.hklungfung.ui.register.fragments.form

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ui.registerOtp.Redirection
import hk.lungfung.crm.R

class RegisterFormFragmentDirections private constructor() {
    private data class ActionFragFormToOtp(val redirection: Redirection) : NavDirections {
        override fun getActionId(): Int = R.id.action_frag_form_to_otp

        override fun getArguments(): Bundle =
            Bundle().apply { putParcelable("redirection", redirection) }
    }

    private data class ActionFragFormToTermsConditions(val typeExtra: SupportivePageType) : NavDirections {
        override fun getActionId(): Int = R.id.action_frag_form_to_terms_conditions

        /**
         * The page type is written with putSerializable, which needs SupportivePageType to be
         * Serializable.
         */
        override fun getArguments(): Bundle =
            Bundle().apply { putSerializable("typeExtra", typeExtra) }
    }

    companion object {
        /**
         * The caller chooses what the OTP page confirms; the terms action has no argument to
         * choose.
         */
        fun actionFragFormToOtp(redirection: Redirection): NavDirections = ActionFragFormToOtp(redirection)

        // The supportive page, showing the terms and conditions
        fun actionFragFormToTermsConditions(): NavDirections =
            ActionFragFormToTermsConditions(SupportivePageType.TERM_AND_CONDITIONS)
    }
}
