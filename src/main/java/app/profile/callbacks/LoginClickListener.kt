/*
 * Click handler that opens the login screen from the profile fragment's host activity with request
 * code 1, so the result returns to that activity; nothing starts if the fragment has no activity.
 */
package app.profile.callbacks

import android.content.Intent
import android.view.View
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment

class LoginClickListener(private val fragment: ProfileFragment) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        val it = param as View
        fragment.activity?.startActivityForResult(Intent(fragment.activity, LoginActivity::class.java), 1)
        return Unit
    }
}
