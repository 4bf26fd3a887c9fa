package com.zenverex.hklungfung.ui.password_manager.fragments.change

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty

class NewPassWatcher(private val fragment: ChangePasswordFragment) : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        // Runs on every change, unlike the current-password watcher, which skips this when
        // the new password is empty.
        fragment.checkPasswordNotInUse()
        fragment.viewModel.updateNewPass(p1.toStringOrEmpty())
    }
}
