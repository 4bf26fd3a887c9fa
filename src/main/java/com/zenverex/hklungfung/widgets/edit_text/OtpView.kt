/*
 * Adds getOtp to a plain edit text; it returns the current text, or an empty string when the text
 * is null.
 */
package com.zenverex.hklungfung.widgets.edit_text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The field for the SMS code. */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    fun getOtp(): String = text?.toString().orEmpty()
}
