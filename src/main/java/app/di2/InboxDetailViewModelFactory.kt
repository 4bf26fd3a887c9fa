package app.di2

import app.inbox.detail.InboxDetailArgs
import com.zenverex.hklungfung.ui.inbox.fragments.detail.InboxDetailViewModel
import domain.repository.AccountRepository
import domain.repository.AppRepository
import domain.repository.InboxRepository
import org.koin.core.scope.Scope

class InboxDetailViewModelFactory : Function2<Scope, l8.a_2, InboxDetailViewModel> {
  /**
   * args comes from parametersHolder on each request. InboxRepository, AppRepository and
   * AccountRepository come from scope by class alone.
   */
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) : InboxDetailViewModel {
    return InboxDetailViewModel(args = parametersHolder.a(InboxDetailArgs::class), inboxRepository = scope.b(InboxRepository::class, null), appRepository = scope.b(AppRepository::class, null), accountRepository = scope.b(AccountRepository::class, null))
  }
}
