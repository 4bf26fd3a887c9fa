/*
 * Forwards every click to the view model's submit and ignores which view was clicked.
 */
package com.zenverex.hklungfung.ui.settings.contact_us

import android.view.View

internal class SubmitClickListener(
    private val activity: ContactUsActivity
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        activity.viewModel.submit()
    }
}
