/*
 * Handles each edit of the confirm-password field: it shows or hides the field's error by
 * comparing both password fields, then sends the text to the view model.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.reset

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty

class ConfirmPassTextListener(private val fragment: ResetPasswordFragment) : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        if (fragment.mRootView.edtNewPass.getText() != fragment.mRootView.edtConfirmPass.getText())
            fragment.mRootView.edtConfirmPass.showError()
        else
            fragment.mRootView.edtConfirmPass.hideError()

        // Runs after the error check, so state updates even when fields differ.
        fragment.viewModel.updateConfirmPass(p1.toStringOrEmpty())
    }
}
