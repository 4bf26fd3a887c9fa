package app.widgets

import android.text.Editable
import android.text.TextWatcher
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView

/**
 * Validates the number against the selected code on each change; an empty field shows no error.
 */
class PhoneValidationWatcher(val view: LFPhoneEditTextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) view.hideError() else view.validate()
    }
}
