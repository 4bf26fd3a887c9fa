package app.di2

import com.zenverex.hklungfung.ui.register.RegisterViewModel
import domain.repository.AccountRepository
import org.koin.core.scope.Scope

class RegisterViewModelFactory : Function2<Scope, l8.a_2, RegisterViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) :
      RegisterViewModel {
    return RegisterViewModel(accountRepository = scope.b(AccountRepository::class, null))
  }
}
