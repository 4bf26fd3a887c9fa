package com.zenverex.hklungfung.ui.login

import app.callbacks.EmptyStoreViewProvider

/**
 * Hands a finished login back to the screen that asked for it: RESULT_OK, then the login screen
 * closes.
 */
class LoginResultHandler(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        EmptyStoreViewProvider(activity, 0)()
    }
}
