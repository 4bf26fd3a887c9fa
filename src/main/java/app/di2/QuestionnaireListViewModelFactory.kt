/*
 * Koin definition that hands QuestionnaireListViewModel the EngagementRepository resolved in the
 * calling scope. It needs no parameters and builds a new instance on each call.
 */
package app.di2

import com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.list.QuestionnaireListViewModel
import domain.repository.EngagementRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class QuestionnaireListViewModelFactory : Function2<Scope, ParametersHolder, QuestionnaireListViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) : QuestionnaireListViewModel {
    return QuestionnaireListViewModel(engagementRepository = scope.get(EngagementRepository::class, null))
  }
}
