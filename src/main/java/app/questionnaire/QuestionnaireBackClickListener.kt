/*
 * Acts as a View click handler that pops the questionnaire detail fragment's navigation back
 * stack, returning to the previous destination.
 */
package app.questionnaire

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail.QuestionnaireDetailFragment

class QuestionnaireBackClickListener(private val fragment: QuestionnaireDetailFragment): Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.findNavController().popBackStack()
    }
}
