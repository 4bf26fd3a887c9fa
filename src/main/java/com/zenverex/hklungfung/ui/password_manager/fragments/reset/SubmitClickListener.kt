/*
 * Starts the view model's submit of the reset request when the view is clicked.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.reset

import android.view.View

class SubmitClickListener(private val fragment: ResetPasswordFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.submit()
    }
}
