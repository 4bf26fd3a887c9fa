package app.di2

import app.questionnaire.QuestionnaireArgs
import com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail.QuestionnaireDetailViewModel
import domain.repository.AccountRepository
import domain.repository.EngagementRepository
import org.koin.core.scope.Scope

class QuestionnaireDetailViewModelFactory : Function2<Scope, l8.a_2, QuestionnaireDetailViewModel> {
  /**
   * QuestionnaireArgs comes from parametersHolder on each request. EngagementRepository and
   * AccountRepository come from scope.
   */
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) : QuestionnaireDetailViewModel {
    return QuestionnaireDetailViewModel(args = parametersHolder.a(QuestionnaireArgs::class), engagementRepository = scope.b(EngagementRepository::class, null), accountRepository = scope.b(AccountRepository::class, null))
  }
}
