package com.zenverex.hklungfung.ui.register.fragments.form

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The form's arguments: the referral code a register link handed over, if any.
 */
data class RegisterFormFragmentArgs(val refId: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("refId", refId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFormFragmentArgs = RegisterFormFragmentArgs(bundle.getString("refId"))
    }
}
