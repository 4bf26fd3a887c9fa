/*
 * On each confirm-password edit, compares the new and confirm fields to show or hide an error. It
 * then forwards the text to the view model.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.change

import android.text.Editable
import com.zenverex.hklungfung.databinding.FragmentChangePasswordBinding
import app.ext.HighlightTextHelper.toStringOrEmpty

class ConfirmPassWatcher(val binding: FragmentChangePasswordBinding, val fragment: ChangePasswordFragment) :
    (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        // In Kotlin, != calls equals on the two getText() results, so this compares their values,
        // not object identity.
        if (binding.etNewPassword.getText() != binding.etConfirmPassword.getText())
            binding.etConfirmPassword.showError()
        else
            binding.etConfirmPassword.hideError()

        fragment.viewModel.updateConfirmPass(p1.toStringOrEmpty())
    }
}
