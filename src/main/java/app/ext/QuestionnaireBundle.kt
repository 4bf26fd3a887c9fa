/*
 * Puts the stored questionnaire into the writer as a parcelable under the name questionnaire.
 */
package app.ext

import app.util2.BundleWriter
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire

class QuestionnaireBundle(
    private val questionnaire: Questionnaire
) : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putParcelable(
            "questionnaire",
            questionnaire
        )
    }
}
