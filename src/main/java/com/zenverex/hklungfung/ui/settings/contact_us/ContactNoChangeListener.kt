/*
 * Turns each contact number edit into a string via toStringOrEmpty and passes it to the view
 * model's setContactNo.
 */
package com.zenverex.hklungfung.ui.settings.contact_us

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty

internal class ContactNoChangeListener(private val activity: ContactUsActivity) : (Editable?) -> Unit {
    
    override fun invoke(editable: Editable?) {
        activity.viewModel.setContactNo(editable.toStringOrEmpty())
    }
}
