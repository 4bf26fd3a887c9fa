/*
 * Handles clicks on an LFEditTextView's end icon: a focused required field is cleared, while a
 * password-type field has its visibility toggled and hidePasswordAfterDelay started in a new
 * main-thread job.
 */
package com.zenverex.hklungfung.widgets.edit_text

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EndIconClickListener(val view: LFEditTextView) :
    Function1<View, Unit> {

    override fun invoke(v: View) {
        with(view) {
            if (binding.edit.hasFocus() && isRequired) {
                setText("")
            } else {
                // 0x91: text class with the visible-password variation
                if (LFEditTextView.isPasswordType(inputType) || (inputType and 0xFFF) == 0x91) {
                    togglePasswordVisibility()

                    // Cancelling the previous job leaves only one pending call after rapid clicks.
                    fetchJob?.cancel()
                    fetchJob = CoroutineScope(Dispatchers.Main).launch {
                        hidePasswordAfterDelay(view)
                    }
                }
            }
        }
    }

}
