package com.zenverex.hklungfung.ui.password_manager.fragments.change

import android.text.Editable
import com.zenverex.hklungfung.databinding.FragmentChangePasswordBinding
import app.ext.HighlightTextHelper.toStringOrEmpty

class CurrentPassWatcher(val binding: FragmentChangePasswordBinding, val fragment: ChangePasswordFragment) :
    (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        // checkPasswordNotInUse runs only when the new password has text; the update below always runs,
        // even for empty input.
        if (binding.etNewPassword.getText().orEmpty().length > 0) {
            fragment.checkPasswordNotInUse()
        }
        fragment.viewModel.updateCurrentPass(p1.toStringOrEmpty())
    }
}
