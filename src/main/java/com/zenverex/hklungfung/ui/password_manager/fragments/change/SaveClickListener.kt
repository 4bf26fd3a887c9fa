/*
 * Passes each click to the view model's save and ignores the clicked view.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.change

import android.view.View

class SaveClickListener(val fragment: ChangePasswordFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.viewModel.save()
    }
}
