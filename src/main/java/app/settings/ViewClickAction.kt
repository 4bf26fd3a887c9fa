/*
 * View click callback whose kind picks between setting English on a LanguageActivity and opening
 * the terms and conditions supportive page from a questionnaire fragment. The clicked view is
 * ignored.
 */
package app.settings

import android.view.View
import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail.QuestionnaireDetailFragment
import com.zenverex.hklungfung.ui.settings.language.LanguageActivity
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageActivity
import java.util.Locale

// kind 0: switch the app to English; otherwise open the terms and conditions page
class ViewClickAction(
    private val target: Any,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Any kind other than 0 needs a QuestionnaireDetailFragment target. requireContext throws
        // IllegalStateException if the fragment is not attached.
        when {
            kind == 0  -> (target as LanguageActivity).updateLocale(Locale.ENGLISH)
            else       -> (target as QuestionnaireDetailFragment)
                .requireContext().let { ctx ->
                    SupportivePageActivity.Launcher.start(ctx, SupportivePageType.TERM_AND_CONDITIONS)
                }
        }
    }
}
