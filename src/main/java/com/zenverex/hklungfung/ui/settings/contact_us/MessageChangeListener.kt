/*
 * Turns each message field edit into a string via toStringOrEmpty and passes it to the view
 * model's setMessage.
 */
package com.zenverex.hklungfung.ui.settings.contact_us

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty

internal class MessageChangeListener(private val activity: ContactUsActivity) : (Editable?) -> Unit {
    
    override fun invoke(editable: Editable?) {
        activity.viewModel.setMessage(editable.toStringOrEmpty())
    }
}
