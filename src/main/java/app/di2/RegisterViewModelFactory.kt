/*
 * Creates a RegisterViewModel on each call with the AccountRepository found in the calling scope;
 * passed parameters are ignored.
 */
package app.di2

import com.zenverex.hklungfung.ui.register.RegisterViewModel
import domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterViewModelFactory : Function2<Scope, ParametersHolder, RegisterViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      RegisterViewModel {
    return RegisterViewModel(accountRepository = scope.get(AccountRepository::class, null))
  }
}
