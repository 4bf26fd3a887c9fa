/*
 * Builds SupportivePageViewModel for a SupportivePageType given by the caller, with AppRepository
 * and AccountRepository from the scope. The type parameter is read first, so a missing one fails
 * before either repository is looked up.
 */
package app.di2

import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageViewModel
import domain.repository.AccountRepository
import domain.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SupportivePageViewModelFactory : Function2<Scope, ParametersHolder, SupportivePageViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) : SupportivePageViewModel {
    return SupportivePageViewModel(type = parametersHolder.get<SupportivePageType>(), mISettingsRepository = scope.get(AppRepository::class, null), mIAccountRepository = scope.get(AccountRepository::class, null))
  }
}
