/*
 * Koin definition that constructs a LoginViewModel from the AccountRepository bound without a
 * qualifier in the resolving scope; parameters passed to get are ignored.
 */
package app.di2

import com.zenverex.hklungfung.ui.login.LoginViewModel
import domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginViewModelDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        return LoginViewModel(scope.get<AccountRepository>(AccountRepository::class, null))
    }
}
