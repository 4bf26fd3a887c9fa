/*
 * Click callback that either sets the Simplified Chinese locale or navigates a questionnaire
 * fragment to its success screen. For the second branch it builds a Redirection from string and
 * drawable resources and passes it in a bundle. The target must be the type that its branch casts
 * to, or a ClassCastException is thrown.
 */
package app.settings

import androidx.navigation.fragment.findNavController
import app.util2.build
import com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail.QuestionnaireDetailFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.Redirection
import com.zenverex.hklungfung.ui.settings.language.LanguageActivity
import hk.lungfung.crm.R
import java.util.Locale

// kind 0: switch the app to Simplified Chinese; otherwise show the stamps success page for the given stamp count
class SimplifiedChineseOrStampsClick(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * For a non-zero kind, p1 must be a non-null Int. Its text is formatted into the stamps
     * string, so 5 becomes "5".
     */
    override fun invoke(p1: Any?) {
        when {
            kind == 0 -> (target as LanguageActivity).updateLocale(Locale.SIMPLIFIED_CHINESE)
            else -> (target as QuestionnaireDetailFragment).let { frag ->
                val body = frag.getString(R.string.engagement_plus_x_stamps).format((p1 as Int).toString())
                val redirection = Redirection(
                    R.drawable.img_stamps_success,
                    body,
                    frag.getString(R.string.questionnaire_success),
                    frag.getString(R.string.questionnaire_title),
                    true,
                    R.drawable.bg_green,
                )
                // The Redirection is sent under the "redirection" key, so the destination has to
                // read that same key.
                frag.findNavController().navigate(
                    R.id.action_frg_questionnaire_detail_to_frg_questionnaire_successful,
                    build { putParcelable("redirection", redirection) }
                )
            }
        }
    }
}
