/*
 * One function object serves several screens: kind picks a branch, and target and param are cast
 * to the types that branch expects, so a wrong pairing throws ClassCastException when invoked.
 * Kinds 0 and 1 handle view clicks, kind 2 reacts to a user value, kind 3 navigates with a
 * questionnaire, and every other kind forwards a query string. Each branch returns Unit.
 */
package app.profile.callbacks

import android.view.View
import app.ui.navigation.ActionListToDetailDirections
import app.user.UserInfo
import androidx.navigation.fragment.findNavController
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire
import com.zenverex.hklungfung.ui.dialog.marketing.MarketingDialogFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.list.QuestionnaireListFragment
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.register.RegisterActivity
import com.zenverex.hklungfung.ui.settings.about_us.AboutUsActivity

class NavigationCallbacks(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> { // ProfileFragment: RegisterActivity.start()
                val fragment = target as ProfileFragment
                val it = param as View
                RegisterActivity.start(fragment.requireContext())
                return Unit
            }
            1 -> { // AboutUsActivity: close
                val activity = target as AboutUsActivity
                val it = param as View
                activity.finish()
                return Unit
            }
            2 -> { // MarketingDialogFragment: a guest (UserInfo.EMPTY) needs a login first
                val fragment = target as MarketingDialogFragment
                // A null user leaves needsLogin unchanged; otherwise needsLogin becomes true only
                // when the user equals UserInfo.EMPTY.
                val user = param as UserInfo?
                user?.let { fragment.viewModel.needsLogin.set(it == UserInfo.EMPTY) }
                return Unit
            }
            3 -> { // QuestionnaireListFragment: ActionListToDetail(it)
                val fragment = target as QuestionnaireListFragment
                val questionnaire = param as Questionnaire
                // Uses the fragment's own NavController, so the fragment must sit inside a
                // navigation host or findNavController throws.
                fragment.findNavController().navigate(ActionListToDetailDirections(questionnaire))
                return Unit
            }
            else -> { // LFSearchView: forward the query text
                // Any kind other than 0 to 3 lands here, so target must be a function that takes
                // the query String.
                @Suppress("UNCHECKED_CAST")
                val listener = target as (String) -> Unit
                val query = param as String
                listener.invoke(query)
                return Unit
            }
        }
    }
}
