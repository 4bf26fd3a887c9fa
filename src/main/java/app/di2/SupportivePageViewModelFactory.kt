package app.di2

import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageViewModel
import domain.repository.AccountRepository
import domain.repository.AppRepository
import org.koin.core.scope.Scope

class SupportivePageViewModelFactory : Function2<Scope, l8.a_2, SupportivePageViewModel> {
  /**
   * The SupportivePageType comes from parametersHolder, so each request picks its page type. Both
   * repositories come from scope.
   */
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) : SupportivePageViewModel {
    return SupportivePageViewModel(type = parametersHolder.a(SupportivePageType::class), appRepository = scope.b(AppRepository::class, null), accountRepository = scope.b(AccountRepository::class, null))
  }
}
