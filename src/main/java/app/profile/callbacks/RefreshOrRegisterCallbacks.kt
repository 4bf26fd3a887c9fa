/*
 * On a click, kind 0 signs the user out through the profile fragment's view model; every other
 * kind takes a RegisterRequest as target and writes it, plus its phone code and number, into a
 * bundle being built.
 */
package app.profile.callbacks

import android.view.View
import app.util2.BundleWriter
import com.zenverex.hklungfung.datas.models.common.PhoneNumber
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment

class RefreshOrRegisterCallbacks(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> { // ProfileFragment: sign out through the view model
                val fragment = target as ProfileFragment
                val it = param as View
                fragment.viewModel.signOut()
                return Unit
            }
            else -> { // RegisterFormFragment: request and phone hint extras
                val request = target as RegisterRequest
                val it = param as BundleWriter
                it.putParcelable("source_from#register", request)
                // The phone hint is rebuilt from the request's own phoneCode and phoneNo, so both
                // extras describe the same number.
                it.putParcelable("phoneHintExtra", PhoneNumber(request.phoneCode, request.phoneNo))
                return Unit
            }
        }
    }
}
