package focus

import android.view.View
import com.zenverex.hklungfung.databinding.LayoutLfEditTextBinding
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView

/**
 * A required field that loses focus while empty is marked with its warning.
 */
class FocusChangeListener(
    val binding: LayoutLfEditTextBinding,
    val view: LFEditTextView,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus && view.isRequired && binding.edit.text.isNullOrEmpty()) {
            view.isWarning()
        }
    }
}
