/*
 * Performs one of four actions by kind. Kind 0 stores a register form's referral id. Kind 1
 * navigates from the delete-reason screen to confirmation, carrying the typed reason. Kind 2
 * writes a questionnaire's QA detail destination and arguments into a bundle writer. Other kinds
 * post a successful screen's back event.
 */
package app.actions

import android.text.Editable
import androidx.navigation.fragment.findNavController
import app.deletereason.ActionReasonFragToConfirmFrag
import app.ext.QuestionnaireBundle
import app.ext.HighlightTextHelper.toStringOrEmpty
import app.util2.BundleWriter
import app.util2.build
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment
import com.zenverex.hklungfung.ui.settings.management.reason.AccountDeleteReasonFragment
import com.zenverex.hklungfung.ui.successful.SuccessfulFragment
import kotlin.jvm.functions.Function1
import app.event.EventBus

public class ReasonActionHandler(private val target: Any, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as RegisterFormFragment).apply {
                viewModel.updateReferralId((p1 as Editable?).toStringOrEmpty())
            }
            1 -> with(target as AccountDeleteReasonFragment) {
                // navigate
                val action = ActionReasonFragToConfirmFrag()
                val text = mRootView.reason.getText()
                // A null reason throws IllegalArgumentException before any navigation, because the
                // reason argument is required to be non-null.
                if (text == null) {
                    throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
                }
                                action.argumentMap.put("reason", text)
                findNavController().navigate(action)
            }
            2 -> with(target as Questionnaire) {
                p1 as BundleWriter
                // The START_TO value selects the QA detail screen, and it is paired with the args
                // extra below.
                p1.putString("EngagementToolActivity#START_TO", "EngagementToolActivity#QA_DETAIL")
                p1.putParcelable(
                    "EngagementToolActivity#argsExtra",
                    build(QuestionnaireBundle(this))
                )
            }
            else -> (target as SuccessfulFragment).redirection.run {
                // Posts the redirection's back event name under the global event key for whoever listens.
                EventBus.postMessage(eventBackName, "GlobalEvent#Key")
            }
        }
    }
}
