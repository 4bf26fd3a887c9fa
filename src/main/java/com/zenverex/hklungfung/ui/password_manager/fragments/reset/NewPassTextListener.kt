/*
 * Forwards each edit of the new-password field to the fragment's view model, which stores it
 * hashed.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.reset

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty

class NewPassTextListener(private val fragment: ResetPasswordFragment) : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        fragment.viewModel.updateNewPass(p1.toStringOrEmpty())
    }
}
