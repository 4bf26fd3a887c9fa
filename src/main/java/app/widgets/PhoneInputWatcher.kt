package app.widgets

import android.text.Editable
import android.text.TextWatcher
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView

/**
 * Passes each change of the number on to the listeners that the screen set.
 */
class PhoneInputWatcher(val view: LFPhoneEditTextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        view.mPhoneNoChangedListener(s.toString())
        view.mPhoneChangedListener(s)
    }
}
