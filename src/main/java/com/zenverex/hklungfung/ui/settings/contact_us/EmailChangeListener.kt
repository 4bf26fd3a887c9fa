/*
 * Turns each email field edit into a string via toStringOrEmpty and passes it to the view model's
 * setEmail.
 */
package com.zenverex.hklungfung.ui.settings.contact_us

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty

internal class EmailChangeListener(private val activity: ContactUsActivity) : (Editable?) -> Unit {
    
    override fun invoke(editable: Editable?) {
        activity.viewModel.setEmail(editable.toStringOrEmpty())
    }
}
