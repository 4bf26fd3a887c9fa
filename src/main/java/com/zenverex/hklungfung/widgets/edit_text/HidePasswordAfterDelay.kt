/*
 * Waits one second and then masks the password again if it is still shown.
 */
package com.zenverex.hklungfung.widgets.edit_text

import kotlinx.coroutines.delay

suspend fun hidePasswordAfterDelay(lfEditText: LFEditTextView) {
    delay(1000)
    if (lfEditText.passwordManager.isVisible) {
        lfEditText.togglePasswordVisibility()
    }
}
