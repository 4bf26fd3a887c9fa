package com.zenverex.hklungfung.ui.password_manager.fragments.change

import android.text.Editable
import com.zenverex.hklungfung.databinding.FragmentChangePasswordBinding
import app.ext.HighlightTextHelper

class ConfirmPassWatcher(val binding: FragmentChangePasswordBinding, val fragment: ChangePasswordFragment) :
    (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        // The error toggles on this comparison, but the confirm value below is stored either way.
        if (binding.e.text != binding.c.text)
            binding.c.showError()
        else
            binding.c.hideError()

        fragment.viewModel.updateConfirmPass(HighlightTextHelper.textOf(p1))
    }
}
