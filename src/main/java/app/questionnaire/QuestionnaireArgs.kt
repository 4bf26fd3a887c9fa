package app.questionnaire

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire

/**
 * The questionnaire detail screen's navigation argument: the questionnaire to answer, as the
 * list's action puts it.
 */
class QuestionnaireArgs(val questionnaire: Questionnaire) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireArgs {
            bundle.classLoader = QuestionnaireArgs::class.java.classLoader
            val questionnaire = bundle.getParcelable<Questionnaire>("questionnaire")
                ?: throw IllegalArgumentException("Argument \"questionnaire\" is marked as non-null but was passed a null value.")
            return QuestionnaireArgs(questionnaire)
        }
    }
}
