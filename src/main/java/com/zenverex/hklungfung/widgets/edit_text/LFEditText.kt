package com.zenverex.hklungfung.widgets.edit_text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import hk.lungfung.crm.R

/**
 * Base of the app's labelled input fields: a label, the input and an error line that shows when
 * the input is marked with a warning.
 */
abstract class LFEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    // Null where the field has no single edit text of its own.
    abstract fun getEditTextView(): AppCompatEditText?

    abstract fun getErrorMessageView(): TextView?

    abstract fun getLabelView(): TextView?

    fun setErrorText(text: CharSequence?) {
        getErrorMessageView()?.text = text
    }

    /**
     * Shows the error line and draws the input with the red border.
     */
    fun showError() {
        getErrorMessageView()?.isVisible = true
        getEditTextView()?.setBackgroundResource(R.drawable.bg_rounded_corners_white_border_red_8dp)
    }

    fun hideError() {
        getErrorMessageView()?.isVisible = false
        getEditTextView()?.setBackgroundResource(R.drawable.bg_rounded_corners_white_8dp)
    }

    // The input passed its check.
    fun isSuccess() = hideError()

    // The input failed its check.
    fun isWarning() = showError()
}
