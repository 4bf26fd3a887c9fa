/*
 * Passes the result of a completed Play services task to the login handler. Failed or cancelled
 * tasks return early and never reach the handler.
 */
package app.ext

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zenverex.hklungfung.ui.login.LoginResultHandler

class LoginCompleteListener(
    private val loginHandler: LoginResultHandler
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        if (!task.isSuccessful) return
        loginHandler.invoke(task.result)
    }
}
