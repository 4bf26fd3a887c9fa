/*
 * Runs a fragment callback by kind. Kind 0 stores edited text as a register form's email, and any
 * other kind opens the account deletion page from the delete-reason fragment.
 */
package app.actions

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty
import app.support.CacheKeyHelper
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment
import com.zenverex.hklungfung.ui.settings.management.reason.AccountDeleteReasonFragment
import hk.lungfung.crm.R
import kotlin.jvm.functions.Function1

public class WebLinkHandler(private val fragment: BaseFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (fragment as RegisterFormFragment).viewModel.updateEmail((p1 as Editable?).toStringOrEmpty())
            else -> with(fragment as AccountDeleteReasonFragment) {
                CacheKeyHelper.openUrl(requireContext(), "https://" + getString(R.string.delete_url))
            }
        }
    }

}
