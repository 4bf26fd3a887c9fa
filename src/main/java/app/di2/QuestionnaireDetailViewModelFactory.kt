/*
 * Creates QuestionnaireDetailViewModel with QuestionnaireArgs taken from the caller's parameters
 * by type, and with EngagementRepository and AccountRepository from the scope. Arguments are
 * evaluated in order, so missing args make parametersHolder.get throw before either repository is
 * resolved.
 */
package app.di2

import app.questionnaire.QuestionnaireArgs
import com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail.QuestionnaireDetailViewModel
import domain.repository.AccountRepository
import domain.repository.EngagementRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class QuestionnaireDetailViewModelFactory : Function2<Scope, ParametersHolder, QuestionnaireDetailViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) : QuestionnaireDetailViewModel {
    return QuestionnaireDetailViewModel(args = parametersHolder.get<QuestionnaireArgs>(), engagementRepository = scope.get(EngagementRepository::class, null), accountRepositoryImp = scope.get(AccountRepository::class, null))
  }
}
