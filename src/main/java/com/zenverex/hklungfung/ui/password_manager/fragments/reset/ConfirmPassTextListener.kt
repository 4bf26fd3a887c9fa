package com.zenverex.hklungfung.ui.password_manager.fragments.reset

import android.text.Editable
import extensions.toStringOrEmpty

class ConfirmPassTextListener(private val fragment: ResetPasswordFragment) : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        if (fragment.viewBinding.newPasswordEditText.text != fragment.viewBinding.confirmPasswordEditText.text)
            fragment.viewBinding.confirmPasswordEditText.showError()
        else
            fragment.viewBinding.confirmPasswordEditText.clearError()

        // The confirm value is stored whatever the error display shows; a shown error does not
        // stop the update.
        fragment.viewModel.updateConfirmPass(p1.toStringOrEmpty())
    }
}
