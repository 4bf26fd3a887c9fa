/*
 * Builds InboxDetailViewModel from caller-supplied InboxDetailArgs and three repositories from the
 * scope. The args are matched by type, so exactly one InboxDetailArgs parameter must be passed, or
 * parametersHolder.get throws.
 */
package app.di2

import app.inbox.detail.InboxDetailArgs
import com.zenverex.hklungfung.ui.inbox.fragments.detail.InboxDetailViewModel
import domain.repository.AccountRepository
import domain.repository.AppRepository
import domain.repository.InboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InboxDetailViewModelFactory : Function2<Scope, ParametersHolder, InboxDetailViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) : InboxDetailViewModel {
    return InboxDetailViewModel(args = parametersHolder.get<InboxDetailArgs>(), mIInboxRepository = scope.get(InboxRepository::class, null), mISettingsRepository = scope.get(AppRepository::class, null), mIAccountRepository = scope.get(AccountRepository::class, null))
  }
}
