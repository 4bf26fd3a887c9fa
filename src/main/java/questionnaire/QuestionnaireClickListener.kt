package questionnaire

import android.view.View

/**
 * A row's tap: hands the questionnaire bound to the row last to the adapter's callback; before the
 * first bind there is none, and the tap does nothing.
 */
class QuestionnaireClickListener(
    private val holder: QuestionnaireAdapter.QuestionnaireViewHolder,
    private val adapter: QuestionnaireAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.questionnaire?.let { adapter.callback(it) }
    }
}
